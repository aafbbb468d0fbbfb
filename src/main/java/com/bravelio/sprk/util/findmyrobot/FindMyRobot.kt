/*
 * Supplies the choices for a find-my-robot display: a color palette, a fixed list of matrix names,
 * random color picks and a random matrix entry. getListColorMatrixBolt builds the palette that
 * randomColorMatrixBolt draws from. randomMatrixBolt picks one DisplayManifest entry and turns it
 * into a MatrixBolt. Entries without an fwid get a local JSON path and a drawable id. Entries with
 * an fwid keep their svg path and fwid.
 */
package com.bravelio.sprk.util.findmyrobot

import android.content.Context
import android.graphics.Color

import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.model.DisplayManifest
import com.bravelio.sprk.robot.RobotType

import java.util.Locale
import java.util.Random

object FindMyRobot {

    // Robot colors for draw
    val white = Color.rgb(255, 255, 255)
    /**
     * Each color is a packed ARGB int with full alpha.
     */
    val blue = Color.rgb(10, 20, 255)
    val teal = Color.rgb(0, 255, 255)
    val green = Color.rgb(0, 255, 0)
    val yellow = Color.rgb(255, 255, 0)
    val red = Color.rgb(255, 0, 0)
    val pink = Color.rgb(255, 0, 255)

    fun getListColorMatrixBolt(robotType: RobotType): ArrayList<Int> {
        val listColor =  ArrayList<Int>()
        listColor.add(red)
        listColor.add(blue)
        listColor.add(green)
        listColor.add(teal)
        listColor.add(yellow)
        listColor.add(pink)
        // BOLT_PLUS gets six colors, and every other type gets seven, with white last.
        if (robotType != RobotType.BOLT_PLUS){
            listColor.add(white)
        }

        return listColor
    }

    /**
     * A new list in this fixed order is built on each call.
     */
    fun getListMatrixBolt(): ArrayList<String>{

        val listMatrix =  ArrayList<String>()
        listMatrix.add("#")
        listMatrix.add("+")
        listMatrix.add("1")
        listMatrix.add("2")
        listMatrix.add("2Arrow")
        listMatrix.add("2Square")
        listMatrix.add("3")
        listMatrix.add("3Blocks")
        listMatrix.add("4Blocks")
        listMatrix.add("8")
        listMatrix.add("_")
        listMatrix.add("A")
        listMatrix.add("Arrow")
        listMatrix.add("B")
        listMatrix.add("BOLT")
        listMatrix.add("C")
        listMatrix.add("CheckerBoard")
        listMatrix.add("Diamond")
        listMatrix.add("H")
        listMatrix.add("Heart")
        listMatrix.add("K")
        listMatrix.add("R")
        listMatrix.add("Smiley")
        listMatrix.add("Bravelio")
        listMatrix.add("Square")
        listMatrix.add("Stripes")
        listMatrix.add("Triangles")
        listMatrix.add("X")
        return listMatrix
    }

    /**
     * A count of 1 returns one random element, and any other count returns three distinct colors.
     * An empty array makes nextInt(0) throw IllegalArgumentException.
     */
    fun randomColorMatrixBolt(array: ArrayList<Int>, count: Int = 1): ArrayList<Int>{

        val listRandomColor =  ArrayList<Int>()
        if (count == 1){
            listRandomColor.add(array[Random().nextInt(array.size)])
            return listRandomColor
        }

        // Picks random colors until three distinct ones are collected, restarting the pass when it runs short
        loop@ while (true) {
            for (i in 0..(array.size - 1)) {
                val color = array[Random().nextInt(array.size)]
                if (!listRandomColor.contains(color))
                    listRandomColor.add(color)

                if (listRandomColor.size == 3)
                    break@loop

                // With seven colors, a pass draws at i = 0..5, and if fewer than three distinct
                // colors are held after i = 5 the pass restarts, keeping those already found.
                if (i + 1 == (array.size - 1) && listRandomColor.size < 3)
                    continue@loop

            }

            break
        }

        return listRandomColor

    }

    fun randomMatrixBolt(context: Context, array: ArrayList<DisplayManifest>): MatrixBolt{

        // An empty list makes nextInt throw.
        val randomMatrix = array[Random().nextInt(array.size)]
        if (randomMatrix.fwid == null){
            val findName: String? = randomMatrix.id?.lowercase(Locale.getDefault())

            // These three symbol ids get fixed drawables, and all other ids go through a resource
            // lookup by name.
            val findImage = when (randomMatrix.id) {
                "_" -> {
                    AppResources.drawable.ic_find_rb_minus_
                }
                "#" -> {
                    AppResources.drawable.ic_find_rb_hashtag
                }
                "+" -> {
                    AppResources.drawable.ic_find_rb_add
                }
                else -> {
                    try {
                        // For id "Heart" this looks up "ic_find_rb_heart". A missing drawable
                        // gives 0, and -1 comes only from a thrown exception.
                        context.resources.getIdentifier("ic_find_rb_$findName", "drawable", context.packageName)
                    }catch (e: Exception){
                        e.printStackTrace()
                        -1
                    }
                }
            }

            // The JSON path keeps the id's case, so "Heart" gives "find_my_robot/Heart.json". A
            // null fwId marks an entry served from local files.
            return MatrixBolt("find_my_robot/${randomMatrix.id}.json", findImage, null)

        }else{
            // If paths or svg is null, toString gives the text "null". The image id is 0 for these
            // entries.
            return MatrixBolt(randomMatrix.paths?.svg.toString(), 0, randomMatrix.fwid)
        }

    }

    class MatrixBolt(val nameMatrixFile: String, val nameMatrixImage: Int, val fwId: String?)

}
