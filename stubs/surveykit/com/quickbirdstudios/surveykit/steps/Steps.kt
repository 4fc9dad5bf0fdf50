// Stand-in for SurveyKit (com.quickbirdstudios.surveykit, not served): the steps of a survey.
package com.quickbirdstudios.surveykit.steps

import com.quickbirdstudios.surveykit.AnswerFormat

abstract class Step(val title: String, val text: String, val buttonText: String)

class InstructionStep(title: String, text: String, buttonText: String) : Step(title, text, buttonText)

class CompletionStep(title: String, text: String, buttonText: String) : Step(title, text, buttonText)

class QuestionStep(title: String, text: String, buttonText: String, val answerFormat: AnswerFormat) :
    Step(title, text, buttonText)
