/*
 * Plain model of an instructor's class as deserialized by Gson, with JSON keys mapped onto fields,
 * the API path for classes, and identity defined by the numeric id alone.
 */
package com.bravelio.sprk.account.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InstructorClass {
	private long id;
	private String name;

	/**
	 * The JSON key "parent" fills the owning instructor's id.
	 */
	@SerializedName("parent")
	private long instructorId;

	private List<Long> kids;

	@SerializedName("created_date")
	private String createdDate;

	@SerializedName("modified_date")
	private String modifiedDate;

	private boolean active;


	public static String getClassURLPath() {
		return "/api/v1/classes/";
	}

	/**
	 * Two classes are equal when their ids match, even if names or other fields differ.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof InstructorClass)) {
			return false;
		}

		InstructorClass classObj = (InstructorClass) o;

		boolean output = false;
		if (getId() == classObj.getId()) {
			output = true;
		}

		return output;
	}

	/**
	 * Folds the 64-bit id into an int, the same way Long.hashCode does, so equal ids give equal
	 * hashes.
	 */
	@Override
	public int hashCode() {
		return (int) (id ^ (id >>> 32));
	}

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public boolean isActive() {
		return active;
	}
}
