// Stand-in for SurveyKit (com.quickbirdstudios.surveykit, not served): what a finished survey hands back.
package com.quickbirdstudios.surveykit.result

/** One entry per step passed, in order. */
class TaskResult(val results: List<StepResult>)

/** The answers given on a step: none for a step without a question. */
class StepResult(val results: List<QuestionResult>)

/** An answer: the value of the chosen choice. */
class QuestionResult(val stringIdentifier: String)
