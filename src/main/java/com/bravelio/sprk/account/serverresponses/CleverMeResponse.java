/*
 * Holds a parsed "me" response from Clever, with a data block and links, and turns it into an id
 * and a profile class. Both getters guard against a missing data block and so never throw on
 * partial JSON.
 */
package com.bravelio.sprk.account.serverresponses;

import android.text.TextUtils;

import com.bravelio.sprk.account.model.Instructor;
import com.bravelio.sprk.account.model.Profile;
import com.bravelio.sprk.account.model.Student;

public class CleverMeResponse {

	private Data data;
	private Links[] links;

	/**
	 * Returns an empty string, never null, when data or its id is absent.
	 */
	public String getId() {
		String id = "";
		if (data != null && data.id != null) {
			id = data.id;
		}
		return id;
	}

	/**
	 * Maps data.type to a profile class.
	 *
	 * @return Student for "student", Instructor for "teacher", otherwise null
	 */
	public Class<? extends Profile> getTypeClass() {
		Class<? extends Profile> typeClass = null;
		// The empty check also guards against a null type, since a switch on a null String throws
		// a NullPointerException.
		if (data != null && !TextUtils.isEmpty(data.type)) {
			switch (data.type) {
				case "student":
					typeClass = Student.class;
					break;

				case "teacher":
					typeClass = Instructor.class;
					break;

				default:
					// other types are not supported
					break;

			}
		}
		return typeClass;
	}

	@SuppressWarnings("UnusedDeclaration")
	public static class Data {
		String id;
		String district;
		String type;

		private Data() {
		}
	}

	@SuppressWarnings("UnusedDeclaration")
	public static class Links {
		String uri;
		String rel;

		private Links() {
		}
	}
}
