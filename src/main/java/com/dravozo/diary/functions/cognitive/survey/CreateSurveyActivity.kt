/*
 * Runs a 21-question self-assessment in a SurveyKit view and turns the chosen answers into one
 * numeric score. The static question list feeds generateQuestionTask, which places it between an
 * intro step and a completion step to form an ordered task. initView starts that task with a theme
 * built from the app's current theme color and registers the finish callback. On completion the
 * callback sums the answer identifiers, closes this screen and opens SurveyResultActivity with the
 * total; on discard it only closes the screen.
 */
package com.dravozo.diary.functions.cognitive.survey

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.dravozo.diary.R
import com.dravozo.diary.base.BaseActivity
import com.dravozo.diary.entity.SurveyQuestionEntity
import com.dravozo.diary.util.ThemeUtil
import com.quickbirdstudios.surveykit.AnswerFormat
import com.quickbirdstudios.surveykit.FinishReason
import com.quickbirdstudios.surveykit.OrderedTask
import com.quickbirdstudios.surveykit.SurveyTheme
import com.quickbirdstudios.surveykit.TextChoice
import com.quickbirdstudios.surveykit.backend.views.main_parts.AbortDialogConfiguration
import com.quickbirdstudios.surveykit.result.TaskResult
import com.quickbirdstudios.surveykit.steps.CompletionStep
import com.quickbirdstudios.surveykit.steps.InstructionStep
import com.quickbirdstudios.surveykit.steps.QuestionStep
import com.quickbirdstudios.surveykit.steps.Step
import kotlinx.android.synthetic.main.activity_create_survey.*

class CreateSurveyActivity : BaseActivity() {

    companion object {
        /**
         * Launches this screen from any Context. It passes no extras, because the questions come
         * from the shared companion list rather than from the Intent.
         */
        fun actionStart(context: Context) {
            val intent = Intent(context, CreateSurveyActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Holds 21 questions, each with exactly four TextChoice options whose values are "0", "1",
         * "2" and "3" in that order. Those values are the points the finish callback adds up, so
         * the total ranges from 0 (all first options) to 63 (all last options). Any new choice
         * value must stay a parsable integer string, or scoring will throw.
         */
        val questionList = listOf(
            SurveyQuestionEntity(
                title = "你感觉悲伤吗？",
                textChoices = listOf(
                    TextChoice("我没觉得悲伤。", "0"),
                    TextChoice("我感到悲伤。", "1"),
                    TextChoice("我一直感到悲伤，没法儿摆脱这种感觉。", "2"),
                    TextChoice("我这么悲伤、不快乐，我都顶不住了。", "3")
                )
            ),
            SurveyQuestionEntity(
                title = "你觉得将来会怎么样？",
                textChoices = listOf(
                    TextChoice("我对将来并不特别感到泄气。", "0"),
                    TextChoice("我对将来感到泄气。", "1"),
                    TextChoice("我感到没有盼头。", "2"),
                    TextChoice("我感到将来没有希望，情况也不可能改善。", "3")
                )
            ),
            SurveyQuestionEntity(
                title = "你感觉自己失败吗？",
                textChoices = listOf(
                    TextChoice("我不觉得自己是一个失败者。", "0"),
                    TextChoice("我觉得自己比一般人要失败。", "1"),
                    TextChoice("回首往事，我发现我的人生充满失败。", "2"),
                    TextChoice("我感觉我是一个彻底失败的人。", "3")
                )
            ),
            SurveyQuestionEntity(
                title = "你对未来要发生的事情什么想法？",
                textChoices = listOf(
                    TextChoice("我像过去一样对事情感到满意。", "0"),
                    TextChoice("我不像过去那样欣赏事物。", "1"),
                    TextChoice("我不再对事情真正感到满意。", "2"),
                    TextChoice("我对什么事情都不满意，甚至感到烦躁。", "3")
                )
            ),
            SurveyQuestionEntity(
                title = "你有负罪感吗？",
                textChoices = listOf(
                    TextChoice("我没觉得有什么特别的负罪感。", "0"),
                    TextChoice("好多时候我有一种负罪感。", "1"),
                    TextChoice("我大部分时间感到有一种负罪感。", "2"),
                    TextChoice("我一直有一种负罪感。", "3")
                )
            ),
            SurveyQuestionEntity(
                title = "你感觉自己在受到惩罚吗？",
                textChoices = listOf(
                    TextChoice("我没有觉得我正受到惩罚。", "0"),
                    TextChoice("我感到自己或许受到了惩罚。", "1"),
                    TextChoice("我期望受到惩罚。", "2"),
                    TextChoice("我觉得自己正受到惩罚。", "3")
                )
            ),
            SurveyQuestionEntity(
                title = "你对自己感到失望吗？",
                textChoices = listOf(
                    TextChoice("我不对自己感到失望。", "0"),
                    TextChoice("我对自己感到失望。", "1"),
                    TextChoice("我讨厌我自己。", "2"),
                    TextChoice("我恨我自己。", "3")
                )
            ),
            SurveyQuestionEntity(
                title = "对于没有做好的事情，你怎么想？",
                textChoices = listOf(
                    TextChoice("我没觉得自己比其他人更糟。", "0"),
                    TextChoice("我因为自己的弱点和错误而对自己提出批评。", "1"),
                    TextChoice("我一直因为自己犯下的错误而责备自己。", "2"),
                    TextChoice("我为发生的所有坏事情而责备自己。", "3")
                )
            ),
            SurveyQuestionEntity(
                title = "你有过自杀的想法吗？",
                textChoices = listOf(
                    TextChoice("我压根儿就没有想过要杀掉自己。", "0"),
                    TextChoice("我曾经想过要杀掉自己，但是没有实施。", "1"),
                    TextChoice("我愿意杀掉自己。", "2"),
                    TextChoice("只要一有机会我就杀掉自己。", "3")
                )
            ),
            SurveyQuestionEntity(
                title = "你经常哭吗？",
                textChoices = listOf(
                    TextChoice("我不再像过去那样哭泣了。", "0"),
                    TextChoice("我现在比过去哭得要多。", "1"),
                    TextChoice("我现在总是哭。", "2"),
                    TextChoice("我过去还能哭，但是现在想哭也哭不出来了。", "3")
                )
            ),
            SurveyQuestionEntity(
                title = "你容易被激怒吗？",
                textChoices = listOf(
                    TextChoice("我不再像过去那样容易被激怒了。", "0"),
                    TextChoice("我比过去稍稍容易被激怒。", "1"),
                    TextChoice("很多时候我很苦恼或恼怒。", "2"),
                    TextChoice("现在我一直感觉很恼怒。", "3")
                )
            ),
            SurveyQuestionEntity(
                title = "你对别人有兴趣吗？",
                textChoices = listOf(
                    TextChoice("我一直没有对别人失去兴趣。", "0"),
                    TextChoice("我不像过去那样对别人有兴趣了。", "1"),
                    TextChoice("我对别人基本上失去了兴趣。", "2"),
                    TextChoice("我对别人完全失去了兴趣。", "3")
                )
            ),
            SurveyQuestionEntity(
                title = "关于做决定，你最近是？",
                textChoices = listOf(
                    TextChoice("我像过去那样做出决定。", "0"),
                    TextChoice("和过去比，我现在总是推迟做决定。", "1"),
                    TextChoice("和过去比，我现在做起决定来更加困难了。", "2"),
                    TextChoice("我不再能够做出决定。", "3")
                )
            ),
            SurveyQuestionEntity(
                title = "跟以前相比，你觉得自己外表怎么样？",
                textChoices = listOf(
                    TextChoice("我没觉得自己比过去看起来更糟。", "0"),
                    TextChoice("我担心我看起来老了，不再吸引人了。", "1"),
                    TextChoice("我感到自己的形象老是在变化，已经变得不再吸引人了。", "2"),
                    TextChoice("我相信我很丑陋。", "3")
                )
            ),
            SurveyQuestionEntity(
                title = "最近工作怎么样？",
                textChoices = listOf(
                    TextChoice("我可以和过去一样工作得很好。", "0"),
                    TextChoice("需要加倍努力我才能够开始工作。", "1"),
                    TextChoice("我需要费很大的劲才能做成一件事。", "2"),
                    TextChoice("我什么工作也干不了了。", "3")
                )
            ),
            SurveyQuestionEntity(
                title = "最近睡眠怎么样？",
                textChoices = listOf(
                    TextChoice("我和过去一样能睡。", "0"),
                    TextChoice("我不像过去那样能睡。", "1"),
                    TextChoice("我比过去要早醒1-2个小时，而且很难再入睡。", "2"),
                    TextChoice("我比过去要早醒好几个小时，而且没法儿再入睡。", "3")
                )
            ),
            SurveyQuestionEntity(
                title = "你最近感觉疲劳吗？",
                textChoices = listOf(
                    TextChoice("我和过去一样不知疲倦。", "0"),
                    TextChoice("我比过去更容易疲劳。", "1"),
                    TextChoice("我几乎做任何事情都容易疲劳。", "2"),
                    TextChoice("我很疲劳，什么也做不了。", "3")
                )
            ),
            SurveyQuestionEntity(
                title = "最近胃口怎么样？",
                textChoices = listOf(
                    TextChoice("我的胃口和过去一样好。", "0"),
                    TextChoice("我的胃口没有过去好。", "1"),
                    TextChoice("我的胃口现在更糟了。", "2"),
                    TextChoice("我一点胃口也没有。", "3")
                )
            ),
            SurveyQuestionEntity(
                title = "最近体重怎么样？",
                textChoices = listOf(
                    TextChoice("最近，我的体重没有怎么(如果有的话)减轻。", "0"),
                    TextChoice("我的体重已经减轻了2千克多了。", "1"),
                    TextChoice("我的体重已经减轻了5千克多了。", "2"),
                    TextChoice("我的体重已经减轻了8千克多了。", "3")
                )
            ),
            SurveyQuestionEntity(
                title = "最近感觉身体怎么样？",
                textChoices = listOf(
                    TextChoice("我和过去一样并不担心自己的健康。", "0"),
                    TextChoice("我为自己身体出现的问题感到担心，如腰酸背痛、胃烧、便秘。", "1"),
                    TextChoice("我很担心自己身体出现的问题，很难再想别的事了。", "2"),
                    TextChoice("我非常担心自己身体出现的问题，根本顾不上别的事了。", "3")
                )
            ),
            SurveyQuestionEntity(
                title = "对'性'什么感觉？",
                textChoices = listOf(
                    TextChoice("我对性的兴趣依然不减。", "0"),
                    TextChoice("我不像过去那样对性那么有兴趣了。", "1"),
                    TextChoice("我现在对性很少有兴趣了。", "2"),
                    TextChoice("我对性完全失去了兴趣。", "3")
                )
            )
        )
    }

    // BaseActivity inflates this layout. It must contain the view with the id survey_view, which
    // initView reaches through the synthetic import.
    override fun getLayout(): Int {
        return R.layout.activity_create_survey
    }

    // Builds the theme, starts the task and installs the finish handler. It relies on mContext
    // from BaseActivity, both for color lookup and for launching the result screen.
    override fun initView() {
        // The second and third arguments both resolve the same color resource from ThemeUtil's
        // current theme, so the survey follows whatever theme the user picked. The abort dialog's
        // title, text and both button labels come from string resources.
        val theme = SurveyTheme(
            0,
            ContextCompat.getColor(mContext, ThemeUtil.getTheme().resId),
            ContextCompat.getColor(mContext, ThemeUtil.getTheme().resId),
            AbortDialogConfiguration(
                R.string.survey_abort_title,
                R.string.survey_abort_text,
                R.string.survey_abort_no,
                R.string.survey_abort_yes
            )
        )

        // Builds a fresh task from questionList on every call. The callback on the next line is
        // what turns the answers into a score.
        survey_view.start(generateQuestionTask(), theme)
        // Only Completed and Discarded are handled. For any other FinishReason the callback does
        // nothing and the activity stays open.
        survey_view.onSurveyFinish = { taskResult: TaskResult, reason: FinishReason ->
            if (reason == FinishReason.Completed) {
                // Accumulates points across every step of the task. Because each question adds at
                // most 3 and there are 21 questions, an Int cannot overflow here.
                var totalNum = 0
                // Walks each step result and then the individual answers inside it. Steps that
                // carry no choice contribute nothing here.
                taskResult.results.forEach { result ->
                    result.results.forEach { stepResult ->
                        val stringIdentifier = stepResult.stringIdentifier
                        // Skips entries with an empty identifier, so only non-empty values reach
                        // parseInt and add to the total.
                        if (stringIdentifier.isNotEmpty()) {
                            // Adds the numeric value of the selected choice. For example,
                            // answering "1" on five questions and "0" on the rest gives 5, while
                            // all "3" answers give 63. A non-numeric value would throw
                            // NumberFormatException here.
                            totalNum += Integer.parseInt(stringIdentifier)
                        }
                    }
                }
                // finish() only schedules this activity to close. mContext is therefore still
                // usable to start the result screen right after it, and the survey is removed from
                // the back stack so Back does not return to it.
                finish()
                SurveyResultActivity.actionStart(mContext, totalNum)
            } else if (reason == FinishReason.Discarded) {
                // A discarded survey produces no score and no result screen; the user simply
                // leaves.
                finish()
            }
        }
    }

    // Produces the step sequence: one instruction step, one QuestionStep per entry of questionList
    // in list order, and one completion step. With the current list that makes 23 steps.
    private fun generateQuestionTask(): OrderedTask {
        // The intro screen introduces the test and suggests taking it weekly. It records no
        // answer, so it adds nothing to the score.
        val instructionStep = InstructionStep(
            title = "贝克抑郁清单(BDI)",
            text = "贝克抑郁清单(BDI)是美国著名心理学家、认知疗法最重要的发展者之一的戴维·伯恩斯在其著作《伯恩斯新情绪疗法》中提供的一个十分可靠且有效科学的情绪测量工具，" +
                    "它可以测出你现在的抑郁状况以及它的严重程度。\n" +
                    "（建议每周测试一次）",
            buttonText = "开始测试"
        )

        // The closing screen's button leads out of the task; pressing it is what ends the survey
        // with the Completed reason that triggers scoring.
        val completionStep = CompletionStep(
            title = "完成测试",
            text = "恭喜你完成测试，点击查看结果获得测试分数。\n" +
                    "（数据已经保存）",
            buttonText = "查看结果"
        )

        // Order matters here, because OrderedTask presents the steps in list order: the intro
        // comes first, then the questions, then completion last.
        val steps = mutableListOf<Step>().apply {
            clear()
            add(instructionStep)
            // Each question is shown with empty body text and a single-choice format. The user
            // therefore picks exactly one of the four options, and that option's value becomes the
            // step's contribution to the score.
            for (surveyModel in questionList) {

                // 将所有问题选项放进去
                val content = QuestionStep(
                    title = surveyModel.title,
                    text = "",
                    buttonText = "下一个",
                    answerFormat = AnswerFormat.SingleChoiceAnswerFormat(
                        textChoices = surveyModel.textChoices
                    )
                )
                // Appending inside the loop keeps the on-screen question order identical to
                // questionList.
                add(content)
            }
            // Added after all questions so it appears only once every question has been answered.
            add(completionStep)
        }

        // Wraps the steps in SurveyKit's ordered task, which survey_view.start then presents one
        // step at a time.
        return OrderedTask(
            steps = steps
        )
    }
}
