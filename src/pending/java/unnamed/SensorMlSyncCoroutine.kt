/*
 * Runs six coroutine bodies from one SuspendLambda subclass, and invokeSuspend picks the body by
 * caseIndex: token sign-in, account refresh under a lock, a walk over a captured list, fetching a
 * sensor ML model, loading a robot's model list into UI state, and stopping a session. Each body
 * is a state machine: label records where to resume, and savedA, savedB and savedE carry locals
 * across suspensions. invoke calls create, which builds a fresh instance with the same captured
 * arguments and the caller's completion, then starts it with Result.success(Unit). When a
 * suspending callee returns COROUTINE_SUSPENDED, the body returns it too, and the body is resumed
 * later through invokeSuspend with that callee's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.bravelio.sprk.base.SprkApplication
import java.time.ZonedDateTime
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Unit

// One class for several coroutine bodies: caseIndex picks the body, label holds its resume point.
class SensorMlSyncCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
   /**
    * Resume point of the running body. 0 means not started. A value a body does not handle makes
    * it throw IllegalStateException.
    */
   @JvmField var label: Byte = 0
   /**
    * Scratch slot for a local that must survive a suspension. What it holds depends on caseIndex
    * and label, for example the AsyncLock in runAccountUpdate and runSessionStop.
    */
   @JvmField var savedA: Any? = null
   /**
    * Second scratch slot, for example the controller in runSessionStop or the model list in
    * runLoadModels.
    */
   @JvmField var savedB: Any? = null
   /**
    * Fixed at construction. Values 0 to 4 select a body in invokeSuspend, and any other value
    * selects runSessionStop.
    */
   @JvmField val caseIndex: Byte
   /**
    * First captured argument, whose type depends on caseIndex. runSessionStop also reuses it to
    * keep the SessionState across a suspension, because the three saved slots are full.
    */
   @JvmField var magicAccountDeleter: Any? = null
   /**
    * Second captured argument, read-only after construction: a token String, Account, ArrayList,
    * SensorModelInfo, Robot or SensorMlSessionController, depending on caseIndex.
    */
   @JvmField val magicStatus: Any?
   @JvmField var savedE: Any? = null

   /**
    * Builds the session-stop body. Storing 5 sends invokeSuspend to its else branch.
    */
   constructor(controller: SensorMlSessionController, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
      caseIndex = 5
      magicStatus = controller
   }

   /**
    * Builds bodies 0 to 2, which need only the two captured arguments.
    */
   constructor(magicAccountDeleter: Any?, magicStatus: Any?, completion: Continuation<*>?, caseIndex: Byte) : super(2, completion as Continuation<Any?>?) {
      this.caseIndex = caseIndex
      this.magicAccountDeleter = magicAccountDeleter
      this.magicStatus = magicStatus
   }

   /**
    * Builds bodies 3 and 4. The view model goes into savedE, and runFetchModel and runLoadModels
    * read it from there on every call and never overwrite it.
    */
   constructor(viewModel: SensorModelViewModel, magicAccountDeleter: Any?, magicStatus: Any?, completion: Continuation<*>?, caseIndex: Byte) : super(2, completion as Continuation<Any?>?) {
      this.caseIndex = caseIndex
      this.savedE = viewModel
      this.magicAccountDeleter = magicAccountDeleter
      this.magicStatus = magicStatus
   }

   /**
    * Copies this instance's captured values into a new one, casting each back to the type its body
    * expects, so a mismatched argument fails here with ClassCastException. Only body 2 uses value:
    * it stores it in savedE as the starting current value of runAppendLoop.
    */
   override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      val created = when (caseIndex.toInt()) {
         0 -> SensorMlSyncCoroutine(magicAccountDeleter as AccountDeleter, magicStatus as String, completion, 0.toByte())
         1 -> SensorMlSyncCoroutine(magicAccountDeleter as AccountUpdater, magicStatus as Account, completion, 1.toByte())
         2 -> {
            val coroutine = SensorMlSyncCoroutine(magicAccountDeleter as List<*>, magicStatus as ArrayList<*>, completion, 2.toByte())
            coroutine.savedE = value
            coroutine
         }
         // Bodies 3 and 4 carry the view model over from savedE.
         3 -> SensorMlSyncCoroutine(savedE as SensorModelViewModel, magicAccountDeleter as Robot, magicStatus as SensorModelInfo, completion, 3.toByte())
         4 -> SensorMlSyncCoroutine(savedE as SensorModelViewModel, magicAccountDeleter as SensorModelUiState, magicStatus as Robot, completion, 4.toByte())
         else -> SensorMlSyncCoroutine(magicStatus as SensorMlSessionController, completion)
      }
      return created as Continuation<Unit>
   }

   /**
    * Entry point when the object is called as a two-argument function. p2 must be the
    * Continuation. The return value is either the body's result or COROUTINE_SUSPENDED.
    */
   override fun invoke(p1: Any?, p2: Any?): Any? {
      return (create(p1, p2 as Continuation<*>) as SensorMlSyncCoroutine).invokeSuspend(Result.success(Unit))
   }

   /**
    * Signs out, clears local data, saves the given token, fetches the token endpoint, instantiates
    * the account class it names and syncs that account. On success it sets the current user and
    * returns an ApiResult wrapping a LoginResult. Labels: 1 after signOut, 2 after clearLocalData,
    * 3 after syncAccount.
    */
   private fun runAccountSignIn(result: Result<Any?>): Any? {
      val accountDeleter = magicAccountDeleter as AccountDeleter
      lateinit var account: Account
      lateinit var tokenResult: ApiResult<*>
      lateinit var application: SprkApplication
      var accountResult: Any? = null
      // This switch only restores state. The if blocks below then run the remaining steps in
      // order, so resuming at label 1 falls through clearLocalData and every later step.
      when (label.toInt()) {
         0 -> {
            result.getOrThrow()
            label = 1
            if (accountDeleter.signOut(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
         }
         // The results of signOut and clearLocalData are not used, but getOrThrow rethrows their
         // failures.
         1, 2 -> result.getOrThrow()
         3 -> {
            // Restores the locals saved before syncAccount, because they are needed to build the
            // LoginResult.
            account = savedE as Account
            tokenResult = savedB as ApiResult<*>
            application = savedA as SprkApplication
            accountResult = result.getOrThrow()
         }
         else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      if (label.toInt() == 1) {
         label = 2
         if (accountDeleter.clearLocalData(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
      }
      if (label.toInt() == 2) {
         application = AppUtils.getApplication()
         // Example: a token saved at 10:00 expires at 11:00 in the device's zone, converted to a
         // Date.
         val expiry = ZonedDateTime.now().plusHours(1L)
         val token = magicStatus as String
         val expiryDate = Date.from(expiry.toInstant())
         SessionStore.saveToken(application, token, expiryDate, false)
         tokenResult = ApiClient.get(application, AppUtils.getServerUrl() + "/api/v1/token/", null, null, TokenTypeToken().getType(), null)
         // A failed token request is returned unchanged, after signOut and clearLocalData have
         // already run.
         if (!tokenResult.isSuccessful()) {
            return tokenResult
         }
         // The token response tells which account class to instantiate.
         val accountClass = (tokenResult.body() as TokenResponse).getAccountClass()
         // Needs a no-argument constructor. Only IllegalAccessException and InstantiationException
         // are turned into an ApiResult with code -1 and ApiError(0); other reflective exceptions
         // propagate.
         try {
            account = accountClass.getDeclaredConstructor().newInstance() as Account
         } catch (e: IllegalAccessException) {
            AppLog.instance.e(e, "Error logging in")
            return ApiResult<Any>(application, -1, ApiError(0))
         } catch (e: InstantiationException) {
            AppLog.instance.e(e, "Error logging in")
            return ApiResult<Any>(application, -1, ApiError(0))
         }
         // Saved because syncAccount may suspend, and label 3 reads them back.
         savedA = application
         savedB = tokenResult
         savedE = account
         label = 3
         accountResult = AccountDeleter.syncAccount(accountDeleter, application, true, true, account, true, null, this, 64)
         if (accountResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
      }
      // Holds syncAccount's result here, reached either directly or through label 3.
      val accountResponse = accountResult as ApiResult<*>
      if (accountResponse.isSuccessful()) {
         val filter = ProgramFilter.MY
         val programDao = DatabaseProvider.database.programDao()
         (DbUtils.performBlocking((programDao as ProgramDaoImpl).db, false, true, ProgramDaoQuery(filter.ordinal, 3.toByte())) as Number).toInt()
         // Branches on the instantiated account class, not on the response body, which is then
         // cast to match. A null user id is compared and stored as an empty string.
         if (account is StudentAccount) {
            val student = accountResponse.body() as StudentAccount
            val userId = student.getUserId()
            if (!SessionStore.isCurrentUser(application, userId ?: "")) {
               SessionStore.setCurrentUser(application, student.getUserId() ?: "")
            }
            // Runs whether or not the current user changed.
            SessionStore.onSignedIn(application)
            return ApiResult(accountResponse.code(), LoginResult(student, (tokenResult.body() as TokenResponse).getToken(), false))
         }
         val user = accountResponse.body() as UserAccount
         val userId = user.getUserId()
         if (!SessionStore.isCurrentUser(application, userId ?: "")) {
            SessionStore.setCurrentUser(application, user.getUserId() ?: "")
         }
         SessionStore.onSignedIn(application)
         return ApiResult(accountResponse.code(), LoginResult(user, (tokenResult.body() as TokenResponse).getToken(), false))
      }
      return accountResponse
   }

   /**
    * Acquires updater.accountLock, syncs the captured account through AccountDeleter.INSTANCE,
    * publishes the result to updater.accountState and releases the lock. Each step after
    * acquisition is wrapped so that a throw unlocks before rethrowing. Labels: 1 after the lock is
    * acquired, 2 after syncAccount.
    */
   private fun runAccountUpdate(result: Result<Any?>): Any? {
      lateinit var lock: AsyncLock
      lateinit var accountState: ObservableValue
      var fetched: Any? = null
      when (label.toInt()) {
         0, 1 -> {
            val updater: AccountUpdater
            val account: Account
            if (label.toInt() == 0) {
               result.getOrThrow()
               updater = magicAccountDeleter as AccountUpdater
               lock = updater.accountLock
               account = magicStatus as Account
               // Stored before lock() because lock() may suspend, and label 1 reads these values
               // back.
               savedA = lock
               savedB = updater
               savedE = account
               label = 1
               if (lock.lock(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } else {
               account = savedE as Account
               updater = savedB as AccountUpdater
               lock = savedA as AsyncLock
               result.getOrThrow()
            }
            try {
               accountState = updater.accountState
               val application = AppUtils.getApplication()
               savedA = lock
               savedB = accountState
               // The account is not needed after syncAccount; label 2 needs only the lock and the
               // state holder.
               savedE = null
               label = 2
               fetched = AccountDeleter.syncAccount(AccountDeleter.INSTANCE, application, false, false, account, false, null, this, 96)
            } catch (e: Throwable) {
               lock.unlock(null)
               throw e
            }
            if (fetched === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
         }
         2 -> {
            accountState = savedB as MutableObservableValue
            lock = savedA as AsyncLock
            try {
               fetched = result.getOrThrow()
            } catch (e: Throwable) {
               lock.unlock(null)
               throw e
            }
         }
         else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      try {
         // Whatever syncAccount returned is published as is, and then the lock is released.
         accountState.setValue(fetched)
      } catch (e: Throwable) {
         lock.unlock(null)
         throw e
      }
      lock.unlock(null)
      return Unit
   }

   /**
    * label is shared by all bodies, and each body gives it its own meaning.
    */
   public override fun invokeSuspend(result: Result<Any?>): Any? {
      return when (caseIndex.toInt()) {
         0 -> this.runAccountSignIn(result)
         1 -> this.runAccountUpdate(result)
         2 -> runAppendLoop(result)
         3 -> this.runFetchModel(result)
         4 -> this.runLoadModels(result)
         else -> this.runSessionStop(result)
      }
   }

   /**
    * Walks the list captured in magicAccountDeleter, keeping the target list, iterator and current
    * value in savedE, savedA and savedB between resumes.
    */
   private fun runAppendLoop(result: Result<Any?>): Any? {
      val current: Any?
      val items: MutableList<Any?>
      val iterator: Iterator<*>
      when (label.toInt()) {
         0 -> {
            result.getOrThrow()
            current = savedE
            val source = magicAccountDeleter as List<*>
            items = magicStatus as ArrayList<Any?>
            iterator = source.iterator()
         }
         1 -> {
            current = savedB
            iterator = savedA as Iterator<*>
            items = savedE as MutableList<Any?>
            // On resume at label 1, a true result appends a ListItem to the target list.
            if (result.getOrThrow() as Boolean) {
               items.add(ListItem(1, null, 1.toByte()))
               savedE = items
               savedA = iterator
               savedB = null
               label = 2
               throw NullPointerException()
            }
         }
         2 -> {
            iterator = savedA as Iterator<*>
            items = savedE as MutableList<Any?>
            current = result.getOrThrow()
         }
         else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      // With no items left, the current value is returned. For an empty source list this is the
      // value passed to create.
      if (!iterator.hasNext()) {
         return current
      }
      if (iterator.next() == null) {
         savedE = items
         savedA = iterator
         savedB = current
         label = 1
         throw NullPointerException()
      }
      UnexpectedState.fail()
      return null
   }

   /**
    * Checks that the session's robot is still the captured one. If so, it asks whether the model
    * exists and, if it does, returns fetchAndCacheModelInfo's result. Labels: 1 after loadModels,
    * 2 after modelExists, 3 after fetchAndCacheModelInfo.
    */
   private fun runFetchModel(result: Result<Any?>): Any? {
      val modelId = (magicStatus as SensorModelInfo).id
      val viewModel = savedE as SensorModelViewModel
      val robot: Robot
      val exists: Any?
      when (label.toInt()) {
         0 -> {
            result.getOrThrow()
            robot = viewModel.robotSession.getRobot()
            // Compares with equals. The captured robot may be null, which differs from any robot
            // the session returns.
            if (robot == (magicAccountDeleter as Robot?)) {
               savedA = robot
               label = 2
               exists = viewModel.modelExists(robot, modelId, this)
               if (exists === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } else {
               // Another robot is connected: reload its model list instead.
               savedA = null
               savedB = robot
               label = 1
               val models = viewModel.loadModels(robot, this)
               if (models === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
               // An immediate result is wrapped here. On resume, label 1 wraps it the same way
               // using the robot saved in savedB.
               return RobotModels(robot, models as List<*>)
            }
         }
         1 -> {
            val loadedRobot = savedB as Robot
            val models = result.getOrThrow()
            return RobotModels(loadedRobot, models as List<*>)
         }
         2 -> {
            robot = savedA as Robot
            exists = result.getOrThrow()
         }
         // Passes fetchAndCacheModelInfo's resumed result straight back.
         3 -> return result.getOrThrow()
         else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      // A missing model is reported through ErrorUtils.fail with its id, and the body returns
      // null.
      if (!(exists as Boolean)) {
         ErrorUtils.fail("Sensor ML model no longer exists: " + modelId)
         return null
      }
      savedA = null
      label = 3
      // label is already 3, so this returns either the final value or COROUTINE_SUSPENDED.
      return viewModel.fetchAndCacheModelInfo(robot, modelId, this)
   }

   /**
    * Loads the robot and its models on ioContext, resolves a pending model id, applies both to the
    * session and view model, then publishes a SensorModelUiState derived from previousState.
    * Labels: 1 after the robot task, 2 after the models task, 3 after resolvePendingModelId.
    * Disconnection and service errors go to view-model callbacks. Any other Exception is logged
    * and the UI state is replaced through copyWithDefaults.
    */
   private fun runLoadModels(result: Result<Any?>): Any? {
      val previousState = magicAccountDeleter as SensorModelUiState
      val viewModel = savedE as SensorModelViewModel
      val uiState = viewModel.uiState
      val ioContext = viewModel.ioContext
      val robotSession = viewModel.robotSession
      when (label.toInt()) {
         // For labels 1 to 3 the result is read inside the try below, so task failures reach its
         // catch blocks.
         0 -> result.getOrThrow()
         1, 2, 3 -> {}
         else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      try {
         var pending: Any? = null
         lateinit var robot: Robot
         lateinit var models: List<SensorModelInfo>
         when (label.toInt()) {
            0 -> {
               // With no robot, only onRobotDisconnected runs.
               if (robotSession.isRobotMissing()) {
                  viewModel.onRobotDisconnected()
                  return Unit
               }
               label = 1
               // The result is the Robot used for the rest of the load.
               pending = CoroutineUtils.runOn(ioContext, SensorModelTask(viewModel, null, 2.toByte()), this)
               if (pending === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> pending = result.getOrThrow()
            2 -> {
               robot = savedA as Robot
               pending = result.getOrThrow()
            }
            else -> {
               models = savedB as List<SensorModelInfo>
               robot = savedA as Robot
               pending = result.getOrThrow()
            }
         }
         if (label.toInt() == 1) {
            robot = pending as Robot
            savedA = robot
            label = 2
            // The result of this task is the robot's model list.
            pending = CoroutineUtils.runOn(ioContext, SensorModelRobotTask(viewModel, robot, null, 3.toByte()), this)
            if (pending === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
         }
         if (label.toInt() == 2) {
            models = pending as List<SensorModelInfo>
            savedA = robot
            savedB = models
            label = 3
            // Returns a model id or null. Label 3 restores robot and models from savedA and
            // savedB.
            pending = viewModel.resolvePendingModelId(models, this)
            if (pending === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
         }
         val pendingModelId = pending as String?
         robotSession.setRobot(robot)
         viewModel.applyModels(robot, models)
         viewModel.loadedRobot = robot
         var selectedModelId: String?
         if (pendingModelId == null) {
            // Keep the previous selection only if that model is still listed, else take the first one.
            selectedModelId = previousState.selectedModelId
            if (selectedModelId == null || !models.any { it.id == selectedModelId }) {
               selectedModelId = null
            }
            if (selectedModelId == null) {
               selectedModelId = models.firstOrNull()?.id
            }
         } else {
            selectedModelId = pendingModelId
         }
         // A pending model is cleared once it has become the selection.
         if (pendingModelId != null) {
            viewModel.pendingModel = null
            viewModel.pendingModelData = null
         }
         var modelSettings = previousState.modelSettings
         // Settings survive only if they existed, the selection is unchanged and still listed.
         // Example: previous "b" with settings and a new selection of "a" drops them.
         if (modelSettings == null || previousState.selectedModelId != selectedModelId || selectedModelId == null || !models.any { it.id == selectedModelId }) {
            modelSettings = null
         }
         val isConnected = viewModel.isConnected
         // Switching away from the robot captured in magicStatus turns activity off.
         val keepActive = previousState.isActive && (magicStatus as Robot?) == robot
         val robotName = viewModel.robotName
         val newState = SensorModelUiState(models, selectedModelId, keepActive, isConnected, modelSettings, robotName, 2619368)
         uiState.updateState(null, newState)
         viewModel.onModelsLoaded(robot)
         return Unit
      } catch (e: CancellationException) {
         // Caught before Exception so that the generic handler cannot swallow cancellation.
         throw e
      } catch (e: RobotNotConnectedException) {
         viewModel.onRobotDisconnected()
         return Unit
      } catch (e: RemoteServiceException) {
         viewModel.onServiceError()
         return Unit
      } catch (e: Exception) {
         AppLog.instance.e(e, "Failed to load Sensor ML models")
         uiState.updateState(
            null,
            SensorModelUiState.copyWithDefaults(
               uiState.getValue() as SensorModelUiState, null, null, false, true, false, false, false, false,
               null, 0, null, false, null, null, null, null, null, null, null, null, null,
               null, 4194291
            )
         )
         return Unit
      }
   }

   /**
    * Runs the whole body under controller.sessionMutex. If the state was TRAINING, it first runs a
    * SessionStopTask through a fresh ErrorCollector. It then tears the session down and calls
    * finishSession with the collected errors. Labels: 1 after the mutex is acquired, 2 after the
    * stop task, 3 after finishSession.
    */
   private fun runSessionStop(result: Result<Any?>): Any? {
      lateinit var lock: AsyncLock
      lateinit var controller: SensorMlSessionController
      lateinit var sessionState: SessionState
      lateinit var errors: ErrorCollector
      when (this.label.toInt()) {
         0 -> {
            result.getOrThrow()
            controller = magicStatus as SensorMlSessionController
            lock = controller.sessionMutex
            savedA = lock
            savedB = controller
            label = 1
            if (lock.lock(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
         }
         1 -> {
            controller = savedB as SensorMlSessionController
            lock = savedA as AsyncLock
            result.getOrThrow()
         }
         2 -> {
            // Restores the state read before the stop task, which was kept in magicAccountDeleter.
            sessionState = magicAccountDeleter as SessionState
            errors = savedE as ErrorCollector
            controller = savedB as SensorMlSessionController
            lock = savedA as AsyncLock
            try {
               result.getOrThrow()
            } catch (e: Throwable) {
               lock.unlock(null)
               throw e
            }
         }
         3 -> {
            lock = savedA as AsyncLock
            try {
               result.getOrThrow()
            } catch (e: Throwable) {
               lock.unlock(null)
               throw e
            }
            lock.unlock(null)
            return Unit
         }
         else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      if (label.toInt() == 1) {
         try {
            // Reads under stateLock, the same lock that guards the writes during teardown below.
            synchronized(controller.stateLock) {
               sessionState = controller.sessionState
            }
            errors = ErrorCollector()
            // Only a training session needs the stop task; other states go straight to teardown.
            if (sessionState == SessionState.TRAINING) {
               val stopTask = SessionStopTask(controller, null, 4.toByte())
               savedA = lock
               savedB = controller
               savedE = errors
               magicAccountDeleter = sessionState
               label = 2
               if (errors.run(stopTask, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
         } catch (e: Throwable) {
            lock.unlock(null)
            throw e
         }
      }
      val finished: Any?
      try {
         // The fields are swapped out under stateLock, and the handle and job are closed and
         // cancelled afterwards, outside that lock.
         val pollingJob: CancellableJob?
         val handle: SessionHandle?
         synchronized(controller.stateLock) {
            controller.sessionGeneration += 1L
            controller.sessionState = SessionState.NONE
            pollingJob = controller.pollingJob
            controller.pollingJob = null
            handle = controller.activeHandle
            controller.activeHandle = null
         }
         // Failures while closing the handle are collected, not thrown.
         if (handle != null) {
            try {
               handle.close()
            } catch (e: Throwable) {
               errors.add(e)
            }
         }
         pollingJob?.cancel(null)
         // Uses the state read before teardown, because the controller now holds NONE.
         val wasTraining = sessionState == SessionState.TRAINING
         savedA = lock
         savedB = null
         savedE = null
         magicAccountDeleter = null
         label = 3
         finished = controller.finishSession(errors, wasTraining, this)
      } catch (e: Throwable) {
         lock.unlock(null)
         throw e
      }
      // The mutex is released only after finishSession completes. If it suspends, label 3 unlocks
      // on resume.
      if (finished === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
      lock.unlock(null)
      return Unit
   }

}
