package unnamed;

import com.bravelio.sprk.dataaccess.SprkAppDatabase_Impl;
import com.bravelio.sprk.dataaccess.SprkDatabaseDAO_Impl;
import com.bravelio.sprk.dataaccess.activities.EduLanguageDAO_Impl;
import com.bravelio.sprk.dataaccess.activities.EduStandardDAO_Impl;
import com.bravelio.sprk.dataaccess.activities.EduThemeTagDAO_Impl;
import com.bravelio.sprk.dataaccess.challenge.ChallengeDAO_Impl;
import com.bravelio.sprk.dataaccess.config.ConfigDAO_Impl;
import com.bravelio.sprk.dataaccess.lesson.GettingStartedDAO_Impl;
import com.bravelio.sprk.dataaccess.lesson.LessonDAO_Impl;
import com.bravelio.sprk.dataaccess.program.ProgramDAO_Impl;

import kotlin.jvm.functions.Function0;

/**
 * Builds one DAO of SprkAppDatabase_Impl on each invoke(); the kind picks which, in the order of
 * its fields.
 */
public final class SprkDaoFactory implements Function0 {
   public final byte kind;
   public final SprkAppDatabase_Impl database;

   public SprkDaoFactory(SprkAppDatabase_Impl database, byte kind) {
      this.kind = kind;
      this.database = database;
   }

   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return new ChallengeDAO_Impl(this.database);
      case 2:
         return new ProgramDAO_Impl(this.database);
      case 3:
         return new LessonDAO_Impl(this.database);
      case 4:
         return new EduStandardDAO_Impl(this.database);
      case 5:
         return new EduThemeTagDAO_Impl(this.database);
      case 6:
         return new ConfigDAO_Impl(this.database);
      case 8:
         return new GettingStartedDAO_Impl(this.database);
      case 9:
         return new EduLanguageDAO_Impl(this.database);
      default:
         return new SprkDatabaseDAO_Impl(this.database);
      }
   }
}
