/*
 * Bundles one small task as a Function1 whose behaviour is picked by a byte kind and two captured
 * objects, primary and secondary; invoke casts those objects and its single argument to the types
 * that kind expects, then runs one branch. Many branches take a Database and hand a captured
 * entity or list to a DAO adapter, returning UnitValue.INSTANCE. Two of them return an inserted
 * row id, and two read CHALLENGE rows into Challenge objects. Other branches update fragment views
 * for a loaded page, read or write flags in SharedPreferences for a callback, cancel or post
 * runnables, or build a ProgramRunner. Callers must pair each kind with matching primary,
 * secondary and input types, since a mismatch only appears as a ClassCastException when invoke
 * runs.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.bravelio.android.convenience.Toy;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.Lesson;
import com.bravelio.sprk.model.LessonProgress;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;
import com.bravelio.sprk.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.room.util.CursorUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function1 whose single invoke entry dispatches on kind; the three fields are final, so the kind
 * and the captured objects are fixed once an instance is built.
 */
public final class ChallengeQuery implements Function1 {

   /**
    * Branch selector read by invoke: 0 to 28 pick the numbered cases, and any other value falls to
    * the default branch, which stores a drive animation. The SQL constructor fixes it at 7.
    */
   public final byte kind;
   /**
    * First captured object, whose type depends on kind: a DAO for the insert kinds, the SQL text
    * for kind 7, a Context for the preference kinds.
    */
   public final Object primary;
   /**
    * Second captured object, usually the entity, list or callback the branch acts on; for kind 7
    * it is the list of string query arguments.
    */
   public final Object secondary;

   /**
    * Generic constructor: the caller chooses kind and must pass primary and secondary of the exact
    * types that kind's branch casts them to.
    */
   public ChallengeQuery(Object primary, Object secondary, byte kind) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   // Query over CHALLENGE rows: the SQL text and its string arguments; the DAO is not kept.
   public ChallengeQuery(String sql, List args, ChallengeDao dao) {
      // Kind 7 routes invoke to queryChallenges, which reads primary back as the SQL and secondary
      // as the argument list.
      this.kind = 7;
      this.primary = sql;
      // Every element of args must be a String, because queryChallenges casts each one while
      // binding.
      this.secondary = args;
   }

   /**
    * Runs the branch chosen by kind with input as its argument. Branches that finish their work
    * return UnitValue.INSTANCE at once. Kinds 6 and 9 store a row id in result and break out, so
    * that long is returned boxed after the switch. Kinds 4, 7 and 18 return a Challenge or null, a
    * list, or a ProgramRunner.
    */
   @Override
   public final Object invoke(Object input) {
      byte taskKind = kind;
      // Stays false throughout; it is the value that preference branches 24 to 27 pass on when
      // their lookup does not give true.
      boolean fallback = false;
      UnitValue unitValue = UnitValue.INSTANCE;
      Object secondaryValue = secondary;
      Object primaryValue = primary;
      // Assigned only by kinds 6 and 9; every other path returns inside the switch, so the final
      // return always follows one of those assignments.
      long result;
      switch (taskKind) {
         case 0:
            {
               // Kind 0: primary supplies the helper whose adapter writes, secondary is the row to
               // write, and input is the open Database.
               PreferencesDataStore checker = (PreferencesDataStore) primaryValue;
               ChallengeDao3 dao = (ChallengeDao3) secondaryValue;
               Database database = (Database) input;
               // getClass() dereferences the argument, so a null database throws
               // NullPointerException here before any write starts; later branches guard their
               // input the same way.
               database.getClass();
               // Delegates the write to the adapter held in helper; the caller gets only UnitValue
               // back.
               checker.helper.insert(database, dao);
               return unitValue;
            }
         case 1:
            {
               // Kind 1 reacts to a loaded ItemPage. It may raise the host MainActivity's empty
               // state, then swaps the fragment's loading, empty, content and app bar views.
               // Finally it marks the fragment loaded and forwards the page to the wrapped
               // observer.
               ItemsFragment fragment = (ItemsFragment) primaryValue;
               ResultObserver observer = (ItemsObserver) secondaryValue;
               ItemPage page = (ItemPage) input;
               // The activity-level empty state is raised only when all of these hold: the page is
               // non-null with zero items, skipEmptyHandling is false, and the selected id equals
               // the default id. Intrinsics.areEqual treats two nulls as equal, so a null selected
               // id matches a null default id.
               if (page != null && page.items.size() == 0 && !fragment.skipEmptyHandling
                     && Intrinsics.areEqual(fragment.getViewModel().selectedId, fragment.getViewModel().getDefaultId())) {
                  BaseActivity hostActivity = fragment.getActivity();
                  MainActivity activity;
                  // A host that is not a MainActivity, a null host included, leaves activity null,
                  // and showEmptyState is skipped.
                  if (hostActivity instanceof MainActivity) {
                     activity = (MainActivity) hostActivity;
                  } else {
                     activity = null;
                  }
                  if (activity != null) {
                     activity.showEmptyState(true);
                  }
               }
               // A null page does not count as empty here: it takes the else branch and shows the
               // content view.
               if (page != null && page.items.size() == 0) {
                  // Each view field is null-checked before use, so the branch still completes when
                  // a view is unset.
                  View emptyView = fragment.emptyView;
                  if (emptyView != null) {
                     emptyView.setVisibility(View.VISIBLE);
                  }
                  // On an empty page the loading view is hidden as well, as in the non-empty branch.
                  View loadingView = fragment.loadingView;
                  if (loadingView != null) {
                     loadingView.setVisibility(View.GONE);
                  }
                  // The app bar is shown in both branches; only the empty view and the content
                  // view trade visibility between them.
                  AppBarLayout appBarLayout = fragment.appBarLayout;
                  if (appBarLayout != null) {
                     appBarLayout.setVisibility(View.VISIBLE);
                  }
                  View contentView = fragment.contentView;
                  if (contentView != null) {
                     contentView.setVisibility(View.GONE);
                  }
               } else {
                  View loadingView = fragment.loadingView;
                  if (loadingView != null) {
                     loadingView.setVisibility(View.GONE);
                  }
                  View emptyView = fragment.emptyView;
                  if (emptyView != null) {
                     emptyView.setVisibility(View.GONE);
                  }
                  View contentView = fragment.contentView;
                  if (contentView != null) {
                     contentView.setVisibility(View.VISIBLE);
                  }
                  AppBarLayout appBarLayout = fragment.appBarLayout;
                  if (appBarLayout != null) {
                     appBarLayout.setVisibility(View.VISIBLE);
                  }
               }
               // setLoaded runs after the views are updated and before the observer is called, so
               // the observer always sees a fragment already marked loaded.
               fragment.setLoaded(true);
               // The page is passed on unchanged, null included.
               observer.onChanged(page);
               return unitValue;
            }
         case 2:
            {
               // Kind 2 has the same shape as kind 0: the secondary object is written through the
               // primary's insertAdapter.
               ChallengeUseCaseImpl checker = (ChallengeUseCaseImpl) primaryValue;
               AttitudeSensorDaoImpl weakHandler = (AttitudeSensorDaoImpl) secondaryValue;
               Database database = (Database) input;
               database.getClass();
               checker.insertAdapter.insert(database, weakHandler);
               return unitValue;
            }
         case 3:
            {
               // Kind 3 inserts one RecordEntity through the record DAO's insertAdapter.
               RecordDao dao = (RecordDao) primaryValue;
               RecordEntity record = (RecordEntity) secondaryValue;
               Database database = (Database) input;
               database.getClass();
               dao.insertAdapter.insert(database, record);
               return unitValue;
            }
         case 4:
            {
               // Kind 4 looks up one Challenge by CWIST_ID: primary is the id as text and
               // secondary the ChallengeDao. The result is the first matching row mapped to a
               // Challenge, or null when no row matches.
               String cwistId = (String) primaryValue;
               ChallengeDao dao = (ChallengeDao) secondaryValue;
               Database database = (Database) input;
               database.getClass();
               // The SQL text is fixed, and the only variable part is bound as a parameter, so the
               // id is never spliced into the query string.
               SqlStatement statement = database.prepare("SELECT * FROM CHALLENGE WHERE CWIST_ID = ?");
               Challenge challenge;
               try {
                  // Parameter positions start at 1, matching the single ? in the query.
                  statement.bindText(1, cwistId);
                  // Column indices are looked up by name once, before stepping, so the mapping
                  // below does not depend on the order in which SELECT * returns the columns.
                  int idCol = CursorUtil.getColumnIndex(statement, "ID");
                  int answersUrlCol = CursorUtil.getColumnIndex(statement, "ANSWERS_URL");
                  int approvedCol = CursorUtil.getColumnIndex(statement, "APPROVED");
                  int attachedProgramCol = CursorUtil.getColumnIndex(statement, "ATTACHED_PROGRAM_IDENTIFIER");
                  int cwistIdCol = CursorUtil.getColumnIndex(statement, "CWIST_ID");
                  int descriptionCol = CursorUtil.getColumnIndex(statement, "DESCRIPTION");
                  int largeImageHeightCol = CursorUtil.getColumnIndex(statement, "LARGE_IMAGE_HEIGHT");
                  int largeImageUrlCol = CursorUtil.getColumnIndex(statement, "LARGE_IMAGE_URL");
                  int largeImageWidthCol = CursorUtil.getColumnIndex(statement, "LARGE_IMAGE_WIDTH");
                  int latestActivityCol = CursorUtil.getColumnIndex(statement, "LATEST_ACTIVITY_ID");
                  int likeCountCol = CursorUtil.getColumnIndex(statement, "LIKE_COUNT");
                  int modifiedCol = CursorUtil.getColumnIndex(statement, "MODIFIED");
                  int nameCol = CursorUtil.getColumnIndex(statement, "NAME");
                  int originalActivityCol = CursorUtil.getColumnIndex(statement, "ORIGINAL_ACTIVITY_ID");
                  int progressionCol = CursorUtil.getColumnIndex(statement, "PROGRESSION");
                  int regularImageHeightCol = CursorUtil.getColumnIndex(statement, "REGULAR_IMAGE_HEIGHT");
                  int regularImageUrlCol = CursorUtil.getColumnIndex(statement, "REGULAR_IMAGE_URL");
                  int regularImageWidthCol = CursorUtil.getColumnIndex(statement, "REGULAR_IMAGE_WIDTH");
                  int selfAssignedCol = CursorUtil.getColumnIndex(statement, "SELF_ASSIGNED");
                  int smallImageHeightCol = CursorUtil.getColumnIndex(statement, "SMALL_IMAGE_HEIGHT");
                  int smallImageUrlCol = CursorUtil.getColumnIndex(statement, "SMALL_IMAGE_URL");
                  int smallImageWidthCol = CursorUtil.getColumnIndex(statement, "SMALL_IMAGE_WIDTH");
                  int startedCol = CursorUtil.getColumnIndex(statement, "STARTED");
                  int statusCol = CursorUtil.getColumnIndex(statement, "STATUS");
                  int thumbnailImageHeightCol = CursorUtil.getColumnIndex(statement, "THUMBNAIL_IMAGE_HEIGHT");
                  int thumbnailImageUrlCol = CursorUtil.getColumnIndex(statement, "THUMBNAIL_IMAGE_URL");
                  int thumbnailImageWidthCol = CursorUtil.getColumnIndex(statement, "THUMBNAIL_IMAGE_WIDTH");
                  int syncStateCol = CursorUtil.getColumnIndex(statement, "SYNC_STATE");
                  // step() advances to the first row only; if several rows share the id, only that
                  // first one is mapped.
                  if (statement.step()) {
                     // The Challenge starts from placeholder constructor arguments and is then
                     // filled column by column through its setters.
                     challenge = new Challenge(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, 1073741823, null);
                     // Nullable columns all follow one pattern: SQL NULL becomes a null field, and
                     // any other value is read with getLong or getText.
                     if (statement.isNull(idCol)) {
                        challenge.setId(null);
                     } else {
                        challenge.setId(statement.getLong(idCol));
                     }

                     if (statement.isNull(answersUrlCol)) {
                        challenge.setAnswersUrl(null);
                     } else {
                        challenge.setAnswersUrl(statement.getText(answersUrlCol));
                     }

                     // Timestamp columns are read as a nullable Long and passed to
                     // Converters.fromTimestamp, so a NULL APPROVED reaches the converter as null
                     // rather than as 0.
                     Long approvedEpochMillis = statement.isNull(approvedCol) ? null : statement.getLong(approvedCol);
                     Converters converters = dao.converters;
                     challenge.setApproved(Converters.fromTimestamp(approvedEpochMillis));
                     if (statement.isNull(attachedProgramCol)) {
                        challenge.setAttachedProgramIdentifier(null);
                     } else {
                        challenge.setAttachedProgramIdentifier(statement.getText(attachedProgramCol));
                     }

                     if (statement.isNull(cwistIdCol)) {
                        challenge.setCwistId(null);
                     } else {
                        challenge.setCwistId(statement.getLong(cwistIdCol));
                     }

                     if (statement.isNull(descriptionCol)) {
                        challenge.setDescription(null);
                     } else {
                        challenge.setDescription(statement.getText(descriptionCol));
                     }

                     if (statement.isNull(largeImageHeightCol)) {
                        challenge.setLargeImageHeight(null);
                     } else {
                        // Integer fields are read as long and narrowed with an (int) cast, which
                        // keeps the low 32 bits; a stored 1920 stays 1920.
                        challenge.setLargeImageHeight((int) statement.getLong(largeImageHeightCol));
                     }

                     if (statement.isNull(largeImageUrlCol)) {
                        challenge.setLargeImageUrl(null);
                     } else {
                        challenge.setLargeImageUrl(statement.getText(largeImageUrlCol));
                     }

                     if (statement.isNull(largeImageWidthCol)) {
                        challenge.setLargeImageWidth(null);
                     } else {
                        challenge.setLargeImageWidth((int) statement.getLong(largeImageWidthCol));
                     }

                     if (statement.isNull(latestActivityCol)) {
                        challenge.setLatestActivityId(null);
                     } else {
                        challenge.setLatestActivityId(statement.getLong(latestActivityCol));
                     }

                     if (statement.isNull(likeCountCol)) {
                        challenge.setLikeCount(null);
                     } else {
                        challenge.setLikeCount((int) statement.getLong(likeCountCol));
                     }

                     // MODIFIED goes through the same nullable-Long-to-converter path as APPROVED.
                     Long modifiedEpochMillis = statement.isNull(modifiedCol) ? null : statement.getLong(modifiedCol);
                     challenge.setModified(Converters.fromTimestamp(modifiedEpochMillis));
                     if (statement.isNull(nameCol)) {
                        challenge.setName(null);
                     } else {
                        challenge.setName(statement.getText(nameCol));
                     }

                     if (statement.isNull(originalActivityCol)) {
                        challenge.setOriginalActivityId(null);
                     } else {
                        challenge.setOriginalActivityId(statement.getLong(originalActivityCol));
                     }

                     if (statement.isNull(progressionCol)) {
                        challenge.setProgression(null);
                     } else {
                        challenge.setProgression((int) statement.getLong(progressionCol));
                     }

                     if (statement.isNull(regularImageHeightCol)) {
                        challenge.setRegularImageHeight(null);
                     } else {
                        challenge.setRegularImageHeight((int) statement.getLong(regularImageHeightCol));
                     }

                     if (statement.isNull(regularImageUrlCol)) {
                        challenge.setRegularImageUrl(null);
                     } else {
                        challenge.setRegularImageUrl(statement.getText(regularImageUrlCol));
                     }

                     if (statement.isNull(regularImageWidthCol)) {
                        challenge.setRegularImageWidth(null);
                     } else {
                        challenge.setRegularImageWidth((int) statement.getLong(regularImageWidthCol));
                     }

                     // SELF_ASSIGNED becomes a boolean: 0 gives false, and any other value, for
                     // example 1 or -1, gives true.
                     boolean selfAssigned = (int) statement.getLong(selfAssignedCol) != 0;
                     challenge.setSelfAssigned(selfAssigned);
                     if (statement.isNull(smallImageHeightCol)) {
                        challenge.setSmallImageHeight(null);
                     } else {
                        challenge.setSmallImageHeight((int) statement.getLong(smallImageHeightCol));
                     }

                     if (statement.isNull(smallImageUrlCol)) {
                        challenge.setSmallImageUrl(null);
                     } else {
                        challenge.setSmallImageUrl(statement.getText(smallImageUrlCol));
                     }

                     if (statement.isNull(smallImageWidthCol)) {
                        challenge.setSmallImageWidth(null);
                     } else {
                        challenge.setSmallImageWidth((int) statement.getLong(smallImageWidthCol));
                     }

                     // STARTED is the third timestamp column and is converted like APPROVED and
                     // MODIFIED.
                     Long startedEpochMillis = statement.isNull(startedCol) ? null : statement.getLong(startedCol);
                     challenge.setStarted(Converters.fromTimestamp(startedEpochMillis));
                     // STATUS is stored as text and turned into the status type by
                     // Converters.toActivityStatus; a NULL column hands null to the converter.
                     String statusStr = statement.isNull(statusCol) ? null : statement.getText(statusCol);
                     challenge.setStatus(Converters.toActivityStatus(statusStr));
                     if (statement.isNull(thumbnailImageHeightCol)) {
                        challenge.setThumbnailImageHeight(null);
                     } else {
                        challenge.setThumbnailImageHeight((int) statement.getLong(thumbnailImageHeightCol));
                     }

                     if (statement.isNull(thumbnailImageUrlCol)) {
                        challenge.setThumbnailImageUrl(null);
                     } else {
                        challenge.setThumbnailImageUrl(statement.getText(thumbnailImageUrlCol));
                     }

                     if (statement.isNull(thumbnailImageWidthCol)) {
                        challenge.setThumbnailImageWidth(null);
                     } else {
                        challenge.setThumbnailImageWidth((int) statement.getLong(thumbnailImageWidthCol));
                     }

                     // SYNC_STATE follows the same text-to-converter path through
                     // Converters.toSyncStatus.
                     String syncStateStr = statement.isNull(syncStateCol) ? null : statement.getText(syncStateCol);
                     challenge.setSyncState(Converters.toSyncStatus(syncStateStr));
                  } else {
                     // No matching row leaves challenge null, which is what kind 4 returns.
                     challenge = null;
                  }
               } finally {
                  // close() in finally releases the statement whether mapping finishes or throws,
                  // and it runs before the value is handed back.
                  statement.close();
               }
               return challenge;
            }
         case 5:
            {
               // Kind 5 passes the whole list held in secondary to deleteAdapter.handleAll in one
               // call; primary must be the ChallengeDao.
               ChallengeDao dao = (ChallengeDao) primaryValue;
               ArrayList challengePathPrefix = (ArrayList) secondaryValue;
               Database database = (Database) input;
               database.getClass();
               dao.deleteAdapter.handleAll(database, challengePathPrefix);
               return unitValue;
            }
         case 6:
            {
               // Kind 6 inserts through attitudeFusionDao and keeps the returned id in result
               // instead of returning early, so invoke yields it as a boxed Long.
               ChallengeDao dao = (ChallengeDao) primaryValue;
               AttitudeFusion weakHandler = (AttitudeFusion) secondaryValue;
               Database database = (Database) input;
               database.getClass();
               result = dao.attitudeFusionDao.insertAndReturnId(database, weakHandler);
               break;
            }
         case 7:
            // Only the SQL constructor produces kind 7; it runs the multi-row challenge query.
            return queryChallenges(input);

         case 8:
            {
               // Kind 8 writes one reading through the collision sensor DAO's insertAdapter.
               CollisionSensorDao dao = (CollisionSensorDao) primaryValue;
               CollisionDetectedSensorReading weakHandler = (CollisionDetectedSensorReading) secondaryValue;
               Database database = (Database) input;
               database.getClass();
               dao.insertAdapter.insert(database, weakHandler);
               return unitValue;
            }
         case 9:
            {
               // Kind 9 works like kind 6: it stores the inserted row's id in result for the
               // shared return after the switch.
               SettingsDao dao = (SettingsDao) primaryValue;
               SettingsEntity settings = (SettingsEntity) secondaryValue;
               Database database = (Database) input;
               database.getClass();
               result = dao.insertAdapter.insertAndReturnId(database, settings);
               break;
            }
         case 10:
            {
               // Kind 10 inserts one RobotEntity through the robot DAO.
               RobotDao dao = (RobotDao) primaryValue;
               RobotEntity robot = (RobotEntity) secondaryValue;
               Database database = (Database) input;
               database.getClass();
               dao.insertAdapter.insert(database, robot);
               return unitValue;
            }
         case 11:
            {
               // Kind 11 inserts every element of the list in a single insertAll call on the
               // lesson DAO's insertAdapter.
               LessonDao dao = (LessonDao) primaryValue;
               ArrayList lessons = (ArrayList) secondaryValue;
               Database database = (Database) input;
               database.getClass();
               dao.insertAdapter.insertAll(database, lessons);
               return unitValue;
            }
         case 12:
            {
               // Kind 12 writes one LessonEntity through entryInsertAdapter, a second adapter on
               // the same lesson DAO, not the one kind 11 uses.
               LessonDao dao = (LessonDao) primaryValue;
               LessonEntity lesson = (LessonEntity) secondaryValue;
               Database database = (Database) input;
               database.getClass();
               dao.entryInsertAdapter.insert(database, lesson);
               return unitValue;
            }
         case 13:
            {
               // Kind 13 inserts one ProgramEntity through the program DAO.
               ProgramDao dao = (ProgramDao) primaryValue;
               ProgramEntity program = (ProgramEntity) secondaryValue;
               Database database = (Database) input;
               database.getClass();
               dao.insertAdapter.insert(database, program);
               return unitValue;
            }
         case 14:
            {
               // Kind 14 is a callback that receives a Throwable; whatever the error, it removes
               // the captured task from the watcher's handler, so a pending post of that task no
               // longer runs.
               TimeoutWatcher watcher = (TimeoutWatcher) primaryValue;
               TaskRunnable task = (TaskRunnable) secondaryValue;
               Throwable error = (Throwable) input;
               watcher.handler.removeCallbacks(task);
               return unitValue;
            }
         case 15:
            {
               // Kind 15 receives a success flag; a null flag fails at getClass() with
               // NullPointerException.
               ToyConnector connector = (ToyConnector) primaryValue;
               String name = (String) secondaryValue;
               Boolean succeeded = (Boolean) input;
               succeeded.getClass();
               // Follow-up work is posted only on failure: a TaskRunnable of kind 18, built from
               // the connector and the name, is queued on the main looper. Success does nothing.
               if (!succeeded) {
                  Looper mainLooper = Looper.getMainLooper();
                  new Handler(mainLooper).post(new TaskRunnable(connector, name, (byte) 18));
               }
               return unitValue;
            }
         case 16:
            {
               // Kinds 16 and 17 both stamp the incoming LessonProgress with the lesson's
               // identifier and push it to the fragment with the lesson's step count. Kind 16
               // captures the Lesson directly; kind 17 reads it through holder.getLesson() on each
               // call.
               Lesson lesson = (Lesson) primaryValue;
               LessonStepsFragment fragment = (LessonStepsFragment) secondaryValue;
               LessonProgress progress = (LessonProgress) input;
               int defaultIndex = LessonStepsFragment.DEFAULT_INDEX;
               progress.getClass();
               // The identifier is set before updateProgress, so the fragment receives progress
               // that is already tied to this lesson.
               progress.setLessonIdentifier(lesson.getIdentifier());
               fragment.updateProgress(progress, LessonStepsFragment.stepCountOf(lesson));
               return unitValue;
            }
         case 17:
            {
               LessonHolder holder = (LessonHolder) primaryValue;
               LessonStepsFragment fragment = (LessonStepsFragment) secondaryValue;
               LessonProgress progress = (LessonProgress) input;
               int defaultIndex = LessonStepsFragment.DEFAULT_INDEX;
               progress.getClass();
               progress.setLessonIdentifier(holder.getLesson().getIdentifier());
               fragment.updateProgress(progress, LessonStepsFragment.stepCountOf(holder.getLesson()));
               return unitValue;
            }
         case 18:
            {
               // Kind 18 builds and returns a ProgramRunner for ToyState.currentToy. The sink
               // given as input backs both the ConfidenceHandler and the StreamCallback handed to
               // the runner.
               ModelTrainer trainer = (ModelTrainer) primaryValue;
               RunnerScope scope = (RunnerScope) secondaryValue;
               ConfidenceSink sink = (ConfidenceSink) input;
               sink.getClass();
               trainer.getClass();
               Toy toy = ToyState.currentToy;
               Object runnerDefault = ProgramRunner.DEFAULT;
               RunMode runMode = RunMode.STANDARD;
               // charging is true only when the battery state is exactly CHARGING; any other state
               // gives false.
               boolean charging = ToyState.battery.state == ChargingState.CHARGING;
               ConfidenceHandler confidenceHandler = new ConfidenceHandler(sink);
               StreamCallback streamCallback = new StreamCallback(sink, (byte) 1);
               // The runner gets a fixed script whose startProgram function calls
               // startMLConfidenceStream, the scope taken from secondary, and null as its last
               // argument.
               return new ProgramRunner(toy, charging, "async function startProgram() { startMLConfidenceStream(); }", confidenceHandler, streamCallback,
                     scope, null);
            }
         case 19:
            {
               // Kind 19 inserts one ActivityEntity through the activity DAO.
               ActivityDao dao = (ActivityDao) primaryValue;
               ActivityEntity activity = (ActivityEntity) secondaryValue;
               Database database = (Database) input;
               database.getClass();
               dao.insertAdapter.insert(database, activity);
               return unitValue;
            }
         case 20:
            {
               // Kinds 20 and 21 both use the step DAO's insertAdapter: kind 20 inserts a whole
               // list with insertAll, and kind 21 inserts a single StepEntity.
               StepDao dao = (StepDao) primaryValue;
               ArrayList steps = (ArrayList) secondaryValue;
               Database database = (Database) input;
               database.getClass();
               dao.insertAdapter.insertAll(database, steps);
               return unitValue;
            }
         case 21:
            {
               StepDao dao = (StepDao) primaryValue;
               StepEntity step = (StepEntity) secondaryValue;
               Database database = (Database) input;
               database.getClass();
               dao.insertAdapter.insert(database, step);
               return unitValue;
            }
         case 22:
            {
               // Kind 22 cancels the captured task first and only then passes the outcome given as
               // input to completion, so the task is already cancelled when the completion
               // receives its value.
               Cancellable task = (CancellableTask) primaryValue;
               Completion completion = (Completion) secondaryValue;
               Outcome outcome = (Outcome) input;
               task.cancel(null);
               completion.complete(outcome);
               return unitValue;
            }
         case 23:
            {
               // Kind 23 inserts one ProfileEntity through the profile DAO.
               ProfileDao dao = (ProfileDao) primaryValue;
               ProfileEntity profile = (ProfileEntity) secondaryValue;
               Database database = (Database) input;
               database.getClass();
               dao.insertAdapter.insert(database, profile);
               return unitValue;
            }
         case 24:
            {
               // Kinds 24 to 28 read a preference for each key. Input is a prefix, and the stored
               // key is that prefix followed by a fixed suffix; for example, input "abc" reads
               // "abc/key-aim-hint" here.
               Context context = (BaseActivity) primaryValue;
               HintCallback callback = (HintCallback) secondaryValue;
               String key = (String) input;
               key.getClass();
               PreferencesHelper helper = PreferencesHelper.INSTANCE;
               // Mode 0 is Context.MODE_PRIVATE; kinds 24 to 26 read this same named preferences
               // file.
               SharedPreferences sharedPreferences = context.getSharedPreferences("com.bravelio.sprk.PREFS", 0);
               // The aim hint defaults to true: the callback gets true when preferences are null
               // or the key was never written, and false only when false was stored.
               callback.onResult(sharedPreferences == null || sharedPreferences.getBoolean(key.concat("/key-aim-hint"), true)
                     ? true : fallback);
               return unitValue;
            }
         case 25:
            {
               Context context = (Context) primaryValue;
               OverlayCallback callback = (OverlayCallback) secondaryValue;
               String key = (String) input;
               key.getClass();
               PreferencesHelper helper = PreferencesHelper.INSTANCE;
               SharedPreferences sharedPreferences = context.getSharedPreferences("com.bravelio.sprk.PREFS", 0);
               // The camera overlay flag defaults to false: true is reported only when preferences
               // exist and true was stored under the prefix plus "/key-camera-overlay_shown".
               callback.onResult(sharedPreferences != null
                     && sharedPreferences.getBoolean(key.concat("/key-camera-overlay_shown"), false) ? true : fallback);
               return unitValue;
            }
         case 26:
            {
               Context context = (SprkApplication) primaryValue;
               Function1 callback = (Function1) secondaryValue;
               String key = (String) input;
               key.getClass();
               PreferencesHelper helper = PreferencesHelper.INSTANCE;
               SharedPreferences sharedPreferences = context.getSharedPreferences("com.bravelio.sprk.PREFS", 0);
               // Passes the stored collapsed state as a boxed Boolean; it is false when the key is
               // unset or when preferences are null.
               callback.invoke(sharedPreferences != null
                     ? sharedPreferences.getBoolean(key.concat("/key-live-sensor-card-collapsed"), false) : fallback);
               return unitValue;
            }
         case 27:
            {
               ContextWrapper wrapper = (ContextWrapper) primaryValue;
               Function1 callback = (Function1) secondaryValue;
               String key = (String) input;
               key.getClass();
               PreferencesHelper helper = PreferencesHelper.INSTANCE;
               // Kinds 27 and 28 obtain preferences through PreferencesHelper.getPreferences
               // instead of naming the file; a null result gives the fallback value.
               SharedPreferences preferences = PreferencesHelper.getPreferences(wrapper, false);
               callback.invoke(preferences != null ? preferences.getBoolean(key.concat("/key-status-drive-ui"), false) : fallback);
               return unitValue;
            }
         case 28:
            {
               Context context = (Context) primaryValue;
               Function1 callback = (Function1) secondaryValue;
               String key = (String) input;
               key.getClass();
               PreferencesHelper helper = PreferencesHelper.INSTANCE;
               SharedPreferences preferences = PreferencesHelper.getPreferences(context, false);
               // Brightness falls back to 100 both when the key is missing and when preferences
               // are null, so the callback always gets an int. A stored 40 under
               // "abc/key-robot-brightness" arrives as 40.
               callback.invoke(preferences != null ? preferences.getInt(key.concat("/key-robot-brightness"), 100) : 100);
               return unitValue;
            }
         default:
            {
               // Any kind outside 0 to 28 lands here: the drive animation is serialized and saved
               // under the fixed key "key-display-animation-drive", whatever the input string is.
               BaseActivity activity = (BaseActivity) primaryValue;
               DriveAnimation animation = (DriveAnimation) secondaryValue;
               ((String) input).getClass();
               PreferencesHelper helper = PreferencesHelper.INSTANCE;
               // When the editor is null, nothing is written and the branch still returns
               // UnitValue.
               SharedPreferences.Editor editor = PreferencesHelper.getEditor(activity, true);
               if (editor != null) {
                  editor.putString("key-display-animation-drive", new AnimationSerializer((byte) 1).serialize(animation));
                  // commit() writes synchronously on the calling thread, so the value is persisted
                  // before invoke returns.
                  editor.commit();
               }
               return unitValue;
            }
      }
      // Reached only from kinds 6 and 9; the long is autoboxed to Long to fit Function1's Object
      // return type.
      return result;
   }

   /**
    * Runs the SQL held in primary with the strings in secondary as parameters and maps each result
    * row to a Challenge. It returns them in step order as an ArrayList, which is empty rather than
    * null when nothing matches.
    */
   private final Object queryChallenges(Object input) {
      String sql = (String) primary;
      List args = (List) secondary;
      Database database = (Database) input;
      database.getClass();
      SqlStatement statement = database.prepare(sql);
      try {
         int paramIndex = 1;
         // Arguments bind to 1-based positions in list order: for args ["7", "9"], "7" fills the
         // first ? and "9" the second. An empty list binds nothing.
         for (Iterator iterator = args.iterator(); iterator.hasNext(); paramIndex++) {
            statement.bindText(paramIndex, (String) iterator.next());
         }
         // Columns are resolved by name once, as in kind 4, before any row is read.
         int idCol = CursorUtil.getColumnIndex(statement, "ID");
         int answersUrlCol = CursorUtil.getColumnIndex(statement, "ANSWERS_URL");
         int approvedCol = CursorUtil.getColumnIndex(statement, "APPROVED");
         int attachedProgramCol = CursorUtil.getColumnIndex(statement, "ATTACHED_PROGRAM_IDENTIFIER");
         int cwistIdCol = CursorUtil.getColumnIndex(statement, "CWIST_ID");
         int descriptionCol = CursorUtil.getColumnIndex(statement, "DESCRIPTION");
         int largeImageHeightCol = CursorUtil.getColumnIndex(statement, "LARGE_IMAGE_HEIGHT");
         int largeImageUrlCol = CursorUtil.getColumnIndex(statement, "LARGE_IMAGE_URL");
         int largeImageWidthCol = CursorUtil.getColumnIndex(statement, "LARGE_IMAGE_WIDTH");
         int latestActivityCol = CursorUtil.getColumnIndex(statement, "LATEST_ACTIVITY_ID");
         int likeCountCol = CursorUtil.getColumnIndex(statement, "LIKE_COUNT");
         int modifiedCol = CursorUtil.getColumnIndex(statement, "MODIFIED");
         int nameCol = CursorUtil.getColumnIndex(statement, "NAME");
         int originalActivityCol = CursorUtil.getColumnIndex(statement, "ORIGINAL_ACTIVITY_ID");
         int progressionCol = CursorUtil.getColumnIndex(statement, "PROGRESSION");
         int regularImageHeightCol = CursorUtil.getColumnIndex(statement, "REGULAR_IMAGE_HEIGHT");
         int regularImageUrlCol = CursorUtil.getColumnIndex(statement, "REGULAR_IMAGE_URL");
         int regularImageWidthCol = CursorUtil.getColumnIndex(statement, "REGULAR_IMAGE_WIDTH");
         int selfAssignedCol = CursorUtil.getColumnIndex(statement, "SELF_ASSIGNED");
         int smallImageHeightCol = CursorUtil.getColumnIndex(statement, "SMALL_IMAGE_HEIGHT");
         int smallImageUrlCol = CursorUtil.getColumnIndex(statement, "SMALL_IMAGE_URL");
         int smallImageWidthCol = CursorUtil.getColumnIndex(statement, "SMALL_IMAGE_WIDTH");
         int startedCol = CursorUtil.getColumnIndex(statement, "STARTED");
         int statusCol = CursorUtil.getColumnIndex(statement, "STATUS");
         int thumbnailImageHeightCol = CursorUtil.getColumnIndex(statement, "THUMBNAIL_IMAGE_HEIGHT");
         int thumbnailImageUrlCol = CursorUtil.getColumnIndex(statement, "THUMBNAIL_IMAGE_URL");
         int thumbnailImageWidthCol = CursorUtil.getColumnIndex(statement, "THUMBNAIL_IMAGE_WIDTH");
         int syncStateCol = CursorUtil.getColumnIndex(statement, "SYNC_STATE");
         // Rows are collected in the order step() yields them, which is the order the SQL defines.
         ArrayList challenges = new ArrayList();
         while (statement.step()) {
            // A fresh Challenge is made for each row, and the mapping below matches kind 4 field
            // for field.
            Challenge challenge = new Challenge(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, 1073741823, null);
            if (statement.isNull(idCol)) {
               challenge.setId(null);
            } else {
               challenge.setId(statement.getLong(idCol));
            }
            if (statement.isNull(answersUrlCol)) {
               challenge.setAnswersUrl(null);
            } else {
               challenge.setAnswersUrl(statement.getText(answersUrlCol));
            }
            // As in kind 4, a NULL APPROVED reaches Converters.fromTimestamp as null rather than
            // 0.
            Long approvedEpochMillis = statement.isNull(approvedCol) ? null : statement.getLong(approvedCol);
            challenge.setApproved(Converters.fromTimestamp(approvedEpochMillis));
            if (statement.isNull(attachedProgramCol)) {
               challenge.setAttachedProgramIdentifier(null);
            } else {
               challenge.setAttachedProgramIdentifier(statement.getText(attachedProgramCol));
            }
            if (statement.isNull(cwistIdCol)) {
               challenge.setCwistId(null);
            } else {
               challenge.setCwistId(statement.getLong(cwistIdCol));
            }
            if (statement.isNull(descriptionCol)) {
               challenge.setDescription(null);
            } else {
               challenge.setDescription(statement.getText(descriptionCol));
            }
            if (statement.isNull(largeImageHeightCol)) {
               challenge.setLargeImageHeight(null);
            } else {
               // The (int) cast keeps the low 32 bits of the stored long, exactly as in kind 4.
               challenge.setLargeImageHeight((int) statement.getLong(largeImageHeightCol));
            }
            if (statement.isNull(largeImageUrlCol)) {
               challenge.setLargeImageUrl(null);
            } else {
               challenge.setLargeImageUrl(statement.getText(largeImageUrlCol));
            }
            if (statement.isNull(largeImageWidthCol)) {
               challenge.setLargeImageWidth(null);
            } else {
               challenge.setLargeImageWidth((int) statement.getLong(largeImageWidthCol));
            }
            if (statement.isNull(latestActivityCol)) {
               challenge.setLatestActivityId(null);
            } else {
               challenge.setLatestActivityId(statement.getLong(latestActivityCol));
            }
            if (statement.isNull(likeCountCol)) {
               challenge.setLikeCount(null);
            } else {
               challenge.setLikeCount((int) statement.getLong(likeCountCol));
            }
            Long modifiedEpochMillis = statement.isNull(modifiedCol) ? null : statement.getLong(modifiedCol);
            challenge.setModified(Converters.fromTimestamp(modifiedEpochMillis));
            if (statement.isNull(nameCol)) {
               challenge.setName(null);
            } else {
               challenge.setName(statement.getText(nameCol));
            }
            if (statement.isNull(originalActivityCol)) {
               challenge.setOriginalActivityId(null);
            } else {
               challenge.setOriginalActivityId(statement.getLong(originalActivityCol));
            }
            if (statement.isNull(progressionCol)) {
               challenge.setProgression(null);
            } else {
               challenge.setProgression((int) statement.getLong(progressionCol));
            }
            if (statement.isNull(regularImageHeightCol)) {
               challenge.setRegularImageHeight(null);
            } else {
               challenge.setRegularImageHeight((int) statement.getLong(regularImageHeightCol));
            }
            if (statement.isNull(regularImageUrlCol)) {
               challenge.setRegularImageUrl(null);
            } else {
               challenge.setRegularImageUrl(statement.getText(regularImageUrlCol));
            }
            if (statement.isNull(regularImageWidthCol)) {
               challenge.setRegularImageWidth(null);
            } else {
               challenge.setRegularImageWidth((int) statement.getLong(regularImageWidthCol));
            }
            // A nonzero SELF_ASSIGNED gives true and zero gives false.
            boolean selfAssigned = ((int) statement.getLong(selfAssignedCol) != 0);
            challenge.setSelfAssigned(selfAssigned);
            if (statement.isNull(smallImageHeightCol)) {
               challenge.setSmallImageHeight(null);
            } else {
               challenge.setSmallImageHeight((int) statement.getLong(smallImageHeightCol));
            }
            if (statement.isNull(smallImageUrlCol)) {
               challenge.setSmallImageUrl(null);
            } else {
               challenge.setSmallImageUrl(statement.getText(smallImageUrlCol));
            }
            if (statement.isNull(smallImageWidthCol)) {
               challenge.setSmallImageWidth(null);
            } else {
               challenge.setSmallImageWidth((int) statement.getLong(smallImageWidthCol));
            }
            Long startedEpochMillis = statement.isNull(startedCol) ? null : statement.getLong(startedCol);
            challenge.setStarted(Converters.fromTimestamp(startedEpochMillis));
            String statusStr = statement.isNull(statusCol) ? null : statement.getText(statusCol);
            // Status text goes through Converters.toActivityStatus; NULL passes null to the
            // converter.
            challenge.setStatus(Converters.toActivityStatus(statusStr));
            if (statement.isNull(thumbnailImageHeightCol)) {
               challenge.setThumbnailImageHeight(null);
            } else {
               challenge.setThumbnailImageHeight((int) statement.getLong(thumbnailImageHeightCol));
            }
            if (statement.isNull(thumbnailImageUrlCol)) {
               challenge.setThumbnailImageUrl(null);
            } else {
               challenge.setThumbnailImageUrl(statement.getText(thumbnailImageUrlCol));
            }
            if (statement.isNull(thumbnailImageWidthCol)) {
               challenge.setThumbnailImageWidth(null);
            } else {
               challenge.setThumbnailImageWidth((int) statement.getLong(thumbnailImageWidthCol));
            }
            String syncStateStr = statement.isNull(syncStateCol) ? null : statement.getText(syncStateCol);
            challenge.setSyncState(Converters.toSyncStatus(syncStateStr));
            // A row is added only after all of its fields are set.
            challenges.add(challenge);
         }
         // The finally block still closes the statement after this return value is computed.
         return challenges;
      } finally {
         statement.close();
      }
   }

}
