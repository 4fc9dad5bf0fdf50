// Stand-in for Walle's channel reader (not served): this build is packed by no channel tool, so
// there is no channel to read and it answers null, which callers take as no channel.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {

    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
