/*
 * Holds the question part of a step: answer type, choices, correct answer, wrong answers and
 * question text, read from JSON by Gson. Step writes a StepAnswer into its own parcel and restores
 * it through CREATOR. The getters return an empty string or an empty list in place of null.
 */
package com.bravelio.sprk.model.lesson

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * _wrongAnswers is written to and read from the parcel and used in equals, but it has no getter
 * here.
 */
class StepAnswer(
    @SerializedName("answer_type")
    private var _answerType: String? = null,
    @SerializedName("choices")
    private var _choices: List<String>?,
    @SerializedName("correct_answer")
    private var _correctAnswer: String? = null,
    @SerializedName("wrong_answers")
    private var _wrongAnswers: List<String>?,
    @SerializedName("question")
    private var _question: String? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StepAnswer> = StepAnswerCreator()
    }

    fun getAnswerType(): String = _answerType ?: ""
    fun getChoices(): List<String> = _choices ?: emptyList()
    fun getCorrectAnswer(): String = _correctAnswer ?: ""
    fun getQuestion(): String = _question ?: ""

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings and string lists encode null themselves, so no markers are needed. The order must
     * stay the same as in StepAnswerCreator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_answerType)
        parcel.writeStringList(_choices)
        parcel.writeString(_correctAnswer)
        parcel.writeStringList(_wrongAnswers)
        parcel.writeString(_question)
    }

    /**
     * Compares the raw nullable fields, so a null list and an empty list count as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StepAnswer) return false
        if (_answerType != other._answerType) return false
        if (_choices != other._choices) return false
        if (_correctAnswer != other._correctAnswer) return false
        if (_wrongAnswers != other._wrongAnswers) return false
        if (_question != other._question) return false

        return true
    }

    override fun hashCode(): Int {
        var result = _answerType?.hashCode() ?: 0
        result = 31 * result + (_choices?.hashCode() ?: 0)
        result = 31 * result + (_correctAnswer?.hashCode() ?: 0)
        result = 31 * result + (_wrongAnswers?.hashCode() ?: 0)
        result = 31 * result + (_question?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StepAnswer(_answerType=$_answerType, _choices=$_choices, _correctAnswer=$_correctAnswer, _wrongAnswers=$_wrongAnswers, _question=$_question)"
    }

    class StepAnswerCreator : Parcelable.Creator<StepAnswer> {
        /**
         * The reads follow the order used in writeToParcel. Named arguments are evaluated as
         * written, which keeps that sequence.
         */
        override fun createFromParcel(parcel: Parcel): StepAnswer {
            return parcel.run {
                StepAnswer(
                    _answerType = parcel.readString(),
                    _choices = createStringArrayList(),
                    _correctAnswer = parcel.readString(),
                    _wrongAnswers = createStringArrayList(),
                    _question = parcel.readString()
                ) }
        }

        override fun newArray(size: Int): Array<out StepAnswer?> = arrayOfNulls(size)
    }
}
