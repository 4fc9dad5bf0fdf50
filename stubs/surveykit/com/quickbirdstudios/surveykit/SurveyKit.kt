// Stand-in for SurveyKit (com.quickbirdstudios.surveykit, not served): a task of steps, its theme, and
// SurveyView, which shows the steps one at a time and hands back the chosen answers when the last
// step is passed (Completed) or the user leaves through the abort dialog (Discarded).
package com.quickbirdstudios.surveykit

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.quickbirdstudios.surveykit.backend.views.main_parts.AbortDialogConfiguration
import com.quickbirdstudios.surveykit.result.QuestionResult
import com.quickbirdstudios.surveykit.result.StepResult
import com.quickbirdstudios.surveykit.result.TaskResult
import com.quickbirdstudios.surveykit.steps.QuestionStep
import com.quickbirdstudios.surveykit.steps.Step

class TextChoice(val text: String, val value: String)

sealed class AnswerFormat {
    /**
     * SingleChoiceAnswerFormat is the only answer format here, so the cast in showStep always
     * holds; SurveyKit also has text, number, scale, multiple-choice and other formats.
     */
    class SingleChoiceAnswerFormat(val textChoices: List<TextChoice>) : AnswerFormat()
}

class OrderedTask(val steps: List<Step>)

class SurveyTheme(
    val themeColorDark: Int,
    val themeColor: Int,
    val textColor: Int,
    val abortDialogConfiguration: AbortDialogConfiguration
)

/**
 * Only two reasons exist here; SurveyKit's FinishReason also has Saved and Failed.
 */
enum class FinishReason { Completed, Discarded }

class SurveyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var onSurveyFinish: (TaskResult, FinishReason) -> Unit = { _, _ -> }

    private lateinit var task: OrderedTask
    private lateinit var theme: SurveyTheme
    private val results = mutableListOf<StepResult>()
    private var index = 0

    init {
        orientation = VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    fun start(task: OrderedTask, theme: SurveyTheme) {
        this.task = task
        this.theme = theme
        results.clear()
        index = 0
        showStep()
    }

    private fun showStep() {
        removeAllViews()
        val step = task.steps[index]
        addView(TextView(context).apply {
            text = "取消"
            gravity = Gravity.END
            setTextColor(theme.themeColor)
            setOnClickListener { askAbort() }
        })
        addView(TextView(context).apply {
            text = step.title
            textSize = 20f
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(theme.textColor)
        })
        if (step.text.isNotEmpty()) {
            addView(TextView(context).apply { text = step.text })
        }
        val choices = RadioGroup(context)
        val next = Button(context)
        next.text = step.buttonText
        next.setTextColor(Color.WHITE)
        next.backgroundTintList = ColorStateList.valueOf(theme.themeColor)
        if (step is QuestionStep) {
            (step.answerFormat as AnswerFormat.SingleChoiceAnswerFormat).textChoices.forEach {
                choices.addView(RadioButton(context).apply { text = it.text; tag = it.value })
            }
            next.isEnabled = false
            choices.setOnCheckedChangeListener { _, _ -> next.isEnabled = true }
        }
        addView(choices)
        addView(next)
        next.setOnClickListener {
            val chosen = choices.findViewById<RadioButton>(choices.checkedRadioButtonId)
            results.add(StepResult(if (chosen == null) listOf() else listOf(QuestionResult(chosen.tag as String))))
            if (++index < task.steps.size) {
                showStep()
            } else {
                onSurveyFinish(TaskResult(results.toList()), FinishReason.Completed)
            }
        }
    }

    private fun askAbort() {
        val configuration = theme.abortDialogConfiguration
        AlertDialog.Builder(context)
            .setTitle(configuration.title)
            .setMessage(configuration.message)
            .setNeutralButton(configuration.neutralMessage, null)
            .setNegativeButton(configuration.negativeMessage) { _, _ ->
                onSurveyFinish(TaskResult(results.toList()), FinishReason.Discarded)
            }
            .show()
    }
}
