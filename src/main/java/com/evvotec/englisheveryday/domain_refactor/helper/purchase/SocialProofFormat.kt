/*
 * Nests count-holding data classes: days, hours and minutes under Age, each built on AgeLabel with
 * the same argument, and months and years under Duration on DurationLabel.
 */
package com.evvotec.englisheveryday.domain_refactor.helper.purchase

import unnamed.AgeLabel
import unnamed.DurationLabel

class SocialProofFormat {

    class Age {

        data class Days(val count: Long) : AgeLabel(23)

        data class Hours(val count: Long) : AgeLabel(23)

        data class Minutes(val count: Long) : AgeLabel(23)
    }

    class Duration {

        data class Months(val count: Long) : DurationLabel()

        data class Years(val count: Long) : DurationLabel()
    }
}
