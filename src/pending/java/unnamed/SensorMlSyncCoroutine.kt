@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import com.bravelio.sprk.base.SprkApplication
import java.time.ZonedDateTime
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Unit
import androidx.lifecycle.MutableLiveData
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.account.model.Profile
import kotlinx.coroutines.sync.Mutex

// One class for several coroutine bodies: caseIndex picks the body, label holds its resume point.
class SensorMlSyncCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
   /**
    * Resume point of the running body. Each suspending call sets label first, so a resume
    * re-enters at the step after that call.
    */
   @JvmField var label: Byte = 0
   /**
    * savedA, savedB and savedE keep locals across a suspension. Locals are gone on resume and are
    * read back from these fields.
    */
   @JvmField var savedA: Any? = null
   @JvmField var savedB: Any? = null
   @JvmField val caseIndex: Byte
   @JvmField var magicAccountDeleter: Any? = null
   @JvmField val magicStatus: Any?
   @JvmField var savedE: Any? = null

   constructor(magicAccountDeleter: Any?, magicStatus: Any?, completion: Continuation<*>?, caseIndex: Byte) : super(2, completion as Continuation<Any?>?) {
      this.caseIndex = caseIndex
      this.magicAccountDeleter = magicAccountDeleter
      this.magicStatus = magicStatus
   }

   /**
    * Builds a new instance from the captured fields, so its label starts at 0 and no saved state
    * is carried over.
    */
   override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      val created = SensorMlSyncCoroutine(magicAccountDeleter as SprkSessionViewModel, magicStatus as Profile?, completion, 1.toByte())
      return created as Continuation<Unit>
   }

   override fun invoke(p1: Any?, p2: Any?): Any? {
      // The first step gets a Unit result. Every body calls getOrThrow on it at label 0.
      return (create(p1, p2 as Continuation<*>) as SensorMlSyncCoroutine).invokeSuspend(Result.success(Unit))
   }

   private fun runAccountUpdate(result: Result<Any?>): Any? {
      lateinit var lock: Mutex
      lateinit var accountState: MutableLiveData<Any?>
      var fetched: Any? = null
      when (label.toInt()) {
         0, 1 -> {
            val updater: SprkSessionViewModel
            val account: Profile?
            if (label.toInt() == 0) {
               result.getOrThrow()
               updater = magicAccountDeleter as SprkSessionViewModel
               // From the moment lock() returns, the account lock is held. Every exit below,
               // normal or thrown, calls unlock exactly once.
               lock = updater.stateFlow
               account = magicStatus as Profile?
               savedA = lock
               savedB = updater
               savedE = account
               label = 1
               if ((suspend { lock.lock(null) } as (Continuation<Any?>) -> Any?)(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } else {
               account = savedE as Profile?
               updater = savedB as SprkSessionViewModel
               lock = savedA as Mutex
               result.getOrThrow()
            }
            try {
               accountState = updater.result
               val application = SprkApplication.instance
               savedA = lock
               savedB = accountState
               // The account is not needed after the fetch, so it is not kept across the
               // suspension.
               savedE = null
               label = 2
               fetched = (suspend { AccountManager.INSTANCE.refreshUserToken(application, false, false, account, false) } as (Continuation<Any?>) -> Any?)(this)
            } catch (e: Throwable) {
               lock.unlock(null)
               throw e
            }
            if (fetched === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
         }
         2 -> {
            accountState = savedB as MutableLiveData<Any?>
            lock = savedA as Mutex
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
         // The fetched value is published while the lock is still held, so updates run one at a
         // time through accountLock.
         accountState.postValue(fetched)
      } catch (e: Throwable) {
         lock.unlock(null)
         throw e
      }
      lock.unlock(null)
      return Unit
   }

   public override fun invokeSuspend(result: Result<Any?>): Any? {
      return this.runAccountUpdate(result)
   }


}
