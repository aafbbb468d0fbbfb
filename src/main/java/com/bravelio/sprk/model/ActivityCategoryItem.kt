package com.bravelio.sprk.model

import unnamed.ActivityContentItem

/** One titled section of content cards; showMore adds the trailing "more" card. */
data class ActivityCategoryItem(val title: String, val showMore: Boolean, val items: List<ActivityContentItem>)
