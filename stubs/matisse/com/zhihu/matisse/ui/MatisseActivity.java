// Stand-in for Matisse (com.zhihu.matisse, not served): the picker screen. It lists the pictures
// found in the device's shared storage (Pictures, DCIM, Download), newest first; a tap picks or
// unpicks one, up to the allowed count, and "确定" hands back their uris and paths.
package com.zhihu.matisse.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MatisseActivity extends AppCompatActivity {

    private static final String[] FOLDERS = {Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM, Environment.DIRECTORY_DOWNLOADS};

    private final List<File> mFiles = new ArrayList<>();
    private final ArrayList<File> mPicked = new ArrayList<>();
    private TextView mConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (SelectionCreator.sTheme != 0) {
            setTheme(SelectionCreator.sTheme);
        }
        super.onCreate(savedInstanceState);
        for (String folder : FOLDERS) {
            // Pictures are found by walking these three shared folders on disk, up to three folder
            // levels down, and matching by file name; Matisse itself queries MediaStore and lets
            // the user choose between albums.
            collect(Environment.getExternalStoragePublicDirectory(folder), 3);
        }
        mFiles.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(new Thumbnails());
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mConfirm = new TextView(this);
        mConfirm.setGravity(Gravity.CENTER);
        mConfirm.setTextSize(16);
        mConfirm.setPadding(0, 36, 0, 36);
        mConfirm.setOnClickListener(v -> confirm());
        root.addView(mConfirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        update();
    }

    private void collect(File dir, int depth) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory() && depth > 0) {
                collect(child, depth - 1);
            } else if (child.isFile() && SelectionCreator.offers(child.getName())) {
                mFiles.add(child);
            }
        }
    }

    private void update() {
        mConfirm.setEnabled(!mPicked.isEmpty());
        mConfirm.setText(mPicked.isEmpty() ? "确定" : "确定(" + mPicked.size() + "/" + SelectionCreator.sMaxSelectable + ")");
        mConfirm.setTextColor(mPicked.isEmpty() ? Color.GRAY : Color.BLACK);
    }

    private void confirm() {
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (File file : mPicked) {
            uris.add(Uri.fromFile(file));
            paths.add(file.getAbsolutePath());
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris);
        result.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
        setResult(RESULT_OK, result);
        finish();
    }

    private void toggle(File file) {
        if (mPicked.contains(file)) {
            mPicked.remove(file);
        } else if (mPicked.size() < SelectionCreator.sMaxSelectable) {
            mPicked.add(file);
        } else {
            Toast.makeText(this, "最多只能选择 " + SelectionCreator.sMaxSelectable + " 张", Toast.LENGTH_SHORT).show();
        }
        update();
    }

    private class Thumbnails extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
            view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            view.setPadding(4, 4, 4, 4);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            File file = mFiles.get(position);
            ImageView view = (ImageView) holder.itemView;
            if (SelectionCreator.sImageEngine != null) {
                // With no engine set the cell stays blank; Matisse falls back to its Glide engine
                // when none is given.
                SelectionCreator.sImageEngine.loadThumbnail(view.getContext(), view.getLayoutParams().width, view, Uri.fromFile(file));
            }
            // A picked thumbnail is only tinted behind its image; Matisse marks picked items with
            // a check view on the thumbnail.
            view.setBackgroundColor(mPicked.contains(file) ? Color.parseColor("#FF7043") : Color.TRANSPARENT);
            view.setOnClickListener(v -> {
                toggle(file);
                notifyItemChanged(holder.getBindingAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return mFiles.size();
        }
    }
}
