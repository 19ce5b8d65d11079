/*
 * Pairs one schedule with its month, weekday number and date text as a section entry.
 */
package com.jaldatra.fitbutler.app.coachGroupClasses

import com.jaldatra.fitbutler.data.ScheduleInfoModel
import com.jaldatra.fitbutler.data.SectionData

data class ScheduleWithDateString (
    val month: String,
    val dayOfWeek:Int,
    val date:String,
    val schedule: ScheduleInfoModel,
    val noDataPlaceHolder:Boolean= false
    ): SectionData() {
        /**
         * Title starts empty yet visible; both stay mutable after construction.
         */
        override var sectionTitle: String = ""
        override var titleVisible: Boolean=true
}
