/*
 * Pairs a question title, empty by default, with its list of surveykit TextChoice options.
 */
package com.dravozo.diary.entity

import com.quickbirdstudios.surveykit.TextChoice

data class SurveyQuestionEntity(
    val title: String = "",
    val textChoices: List<TextChoice>
)
