/*
 * Abstract RecyclerView view holder that keeps its root view and an optional CardView, both
 * reassignable.
 */
package com.bravelio.sprk.base

import android.view.View

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

abstract class AnimatedViewHolder(var container: View, var card: CardView?) : RecyclerView.ViewHolder(container)
