/*
 * Moves sensor rows from one programId to another by writing one UPDATE statement to the matching
 * cache for each of seven sensor tables: location, color, acceleration, attitude, gyroscope,
 * velocity and ambient light. invoke creates a fresh copy with the completion and runs
 * invokeSuspend, which issues all seven writes in order at label 0 and returns Unit without
 * suspending. Any other label raises the illegal-state error instead of writing.
 */
package unnamed

import kotlin.Unit

internal class UpdateProgramIdCoroutine(
    @JvmField internal val oldProgramId: String,
    @JvmField internal val newProgramId: String,
    completion: CoroutineContinuation<in UpdateProgramIdCoroutine>
) : CoroutineLambda(2, completion), TwoArgLambda {

    /**
     * invokeSuspend runs its body only while this is 0.
     */
    @JvmField
    internal var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // create takes the completion first and the value second, the reverse of invoke's p1 and
        // p2; the value is not used.
        val coroutine = create(p2 as CoroutineContinuation<Any?>, p1) as UpdateProgramIdCoroutine
        val unit = Unit
        // invoke returns Unit whatever invokeSuspend returns.
        coroutine.invokeSuspend(unit)
        return unit
    }

    override fun create(completion: CoroutineContinuation<Any?>, value: Any?): CoroutineContinuation<Any?> =
        UpdateProgramIdCoroutine(oldProgramId, newProgramId, completion)

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            ResultUtils.throwOnFailure(result)
            val oldId = oldProgramId
            val newId = newProgramId

            // The arguments bind in placeholder order: newId fills SET and oldId fills WHERE. With
            // an old id of a and a new id of b, rows that have programId a end up with b; swapping
            // the array would move rows from b to a.
            SensorCaches.locationCache.write(
                TaggedHolder(20, "UPDATE locationSensor SET programId = ? WHERE programId = ?", arrayOf(newId, oldId), false)
            )
            SensorCaches.colorSensorCache.write(
                TaggedHolder(20, "UPDATE colorSensor SET programId = ? WHERE programId = ?", arrayOf(newId, oldId), false)
            )
            SensorCaches.accelerationSensorCache.write(
                TaggedHolder(20, "UPDATE accelerationSensor SET programId = ? WHERE programId = ?", arrayOf(newId, oldId), false)
            )
            SensorCaches.attitudeSensorCache.write(
                TaggedHolder(20, "UPDATE attitudeSensor SET programId = ? WHERE programId = ?", arrayOf(newId, oldId), false)
            )
            SensorCaches.gyroscopeSensorCache.write(
                TaggedHolder(20, "UPDATE gyroscopeSensor SET programId = ? WHERE programId = ?", arrayOf(newId, oldId), false)
            )
            SensorCaches.velocitySensorCache.write(
                TaggedHolder(20, "UPDATE velocitySensor SET programId = ? WHERE programId = ?", arrayOf(newId, oldId), false)
            )
            SensorCaches.ambientLightSensorCache.write(
                TaggedHolder(20, "UPDATE ambientLightSensor SET programId = ? WHERE programId = ?", arrayOf(newId, oldId), false)
            )

            return Unit
        }
        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
    }
}
