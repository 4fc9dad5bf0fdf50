// Stand-in for SurveyKit (com.quickbirdstudios.surveykit, not served): the texts of the dialog that asks before leaving a survey.
package com.quickbirdstudios.surveykit.backend.views.main_parts

import androidx.annotation.StringRes

class AbortDialogConfiguration(
    @StringRes val title: Int,
    @StringRes val message: Int,
    @StringRes val neutralMessage: Int,
    @StringRes val negativeMessage: Int
)
