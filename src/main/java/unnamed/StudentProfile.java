/*
 * Holds a student's account fields behind read-only getters. Gson fills the private fields by
 * reflection, using the SerializedName keys where they are given (class_id, class_name,
 * email_guardian, is_adult, groups) and the field names otherwise.
 */
package unnamed;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public final class StudentProfile extends BaseUserProfile {
   private boolean active;
   @SerializedName("class_id")
   private int classId;
   @SerializedName("class_name")
   private String className;
   private char gender;
   private String grade;
   @SerializedName("email_guardian")
   private String guardianEmail;
   @SerializedName("is_adult")
   private boolean isAdult;
   private String name;
   @SerializedName("groups")
   private List<String> userGroups;
   private String username;

   public final boolean isActive() {
      return this.active;
   }

   public final int getClassId() {
      return this.classId;
   }

   public final String getClassName() {
      return this.className;
   }

   public final char getGender() {
      return this.gender;
   }

   public final String getGrade() {
      return this.grade;
   }

   public final String getGuardianEmail() {
      return this.guardianEmail;
   }

   public final String getName() {
      return this.name;
   }

   /**
    * Returns the stored list itself, raw-typed, and gives null when the JSON had no groups key.
    */
   public final List getUserGroups() {
      return this.userGroups;
   }

   public final String getUsername() {
      return this.username;
   }

   public final boolean isAdult() {
      return this.isAdult;
   }
}
