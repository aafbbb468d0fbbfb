/*
 * Runs one of three suspendable model workflows, chosen by variant, for the entry's name against
 * the service's key store. Each workflow reads the store's current key. If that key differs from
 * requestedKey, it loads the models for the key and returns them wrapped in a ModelLoaderResult.
 * If it matches, variants 0 and 1 pass a SensorMlClassHandler to updateModels, while variant 2
 * loads the models, drops the one named like the entry and passes the data of the rest to
 * updateModels; loadClass is called after that. step, pendingKey and currentKey carry the state
 * across suspensions, and the loadClass result is returned as it is.
 */
package unnamed

class ModelClassLoader(
    val variant: Byte,
    continuation: ContinuationRef?,
    val service: ProgramItemHolder,
    val entry: LocalModel,
    val requestedKey: ContinuationState3,
    val label: String
) : h95(2, continuation), uw1 {

    /**
     * Holds the key on the matching path while updateModels or loadModels is pending, and is
     * cleared before loadClass.
     */
    var pendingKey: ContinuationState3? = null
    /**
     * Holds the key on the mismatching path while loadModels is pending, so that the resumed call
     * can build the ModelLoaderResult.
     */
    var currentKey: ContinuationState3? = null
    /**
     * 0 means not started. For variants 0 and 1, 1 waits on loadModels, 2 on updateModels and 3 on
     * loadClass. Variant 2 adds a step, so 2 waits on loadModels, 3 on updateModels and 4 on
     * loadClass. Any other value is an illegal resume.
     */
    var step: Byte = 0

    /**
     * Every variant does the same thing: it builds a fresh instance through m and runs u with
     * Unit.
     */
    override fun i(value: Any?, completion: Any?): Any? {
        val b = variant
        val unit = UnitValue.INSTANCE
        val scope = value as cl0?
        val continuation = completion as ContinuationRef?
        when (b.toInt()) {
            0 -> return (m(continuation, scope) as ModelClassLoader).u(unit)
            1 -> return (m(continuation, scope) as ModelClassLoader).u(unit)
            else -> return (m(continuation, scope) as ModelClassLoader).u(unit)
        }
    }

    /**
     * Copies every constructor value except the continuation. The scope value is not kept, and any
     * variant other than 0 or 1 becomes 2.
     */
    override fun m(completion: ContinuationRef?, value: Any?): ContinuationRef {
        when (variant.toInt()) {
            0 -> {
                val s = label
                return ModelClassLoader(0.toByte(), completion, service, entry, requestedKey, s)
            }
            1 -> {
                val s = label
                return ModelClassLoader(1.toByte(), completion, service, entry, requestedKey, s)
            }
            else -> {
                val s = label
                return ModelClassLoader(2.toByte(), completion, service, entry, requestedKey, s)
            }
        }
    }

    override fun u(o: Any?): Any? {
        var result = o
        var i = 0
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val name = entry.name
                val b1 = step.toInt()
                var current: ContinuationState3? = null
                run l1@{
                    // Resuming at step 3 returns the loadClass result. Resuming at 2 jumps past
                    // the mismatch return to loadClass. Resuming at 1 falls through to the
                    // ModelLoaderResult return with the loaded list in result.
                    if (b1 != 0) {
                        if (b1 != 1) {
                            if (b1 != 2) {
                                if (b1 == 3) {
                                    RepositoryImpl2.checkResult(result)
                                    return result
                                }
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            current = pendingKey
                            RepositoryImpl2.checkResult(result)
                            return@l1
                        }
                        current = currentKey
                        RepositoryImpl2.checkResult(result)
                    } else {
                        RepositoryImpl2.checkResult(result)
                        current = service.keyStore.current()
                        // A null current key never equals the non-null requestedKey, so it takes
                        // the load path.
                        if (current == requestedKey) {
                            val sj = SensorMlClassHandler(service, label, 0.toByte())
                            pendingKey = current
                            step = 2
                            // When updateModels completes without suspending, its return value is
                            // dropped and control goes straight to loadClass.
                            if (service.updateModels(current, name, sj, this) !== suspended) {
                                return@l1
                            }
                            return suspended
                        }
                        pendingKey = null
                        currentKey = current
                        step = 1
                        val loaded = service.loadModels(current, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        result = loaded
                    }
                    // Only the mismatching path reaches this return, so no class is loaded when
                    // the keys differ.
                    return ModelLoaderResult(current, result as List<*>?)
                }
                // Only variant 0 logs here. Apart from this, variant 1 differs only in the variant
                // byte it gives to SensorMlClassHandler.
                service.logger.log("ml class created", null)
                pendingKey = null
                step = 3
                // step is set before loadClass, so a suspended loadClass resumes at step 3 and
                // returns the resumed value.
                return service.loadClass(current, name, this)
            }
            1 -> {
                val name = entry.name
                val b1 = step.toInt()
                var current: ContinuationState3? = null
                run l2@{
                    if (b1 != 0) {
                        if (b1 != 1) {
                            if (b1 != 2) {
                                if (b1 == 3) {
                                    RepositoryImpl2.checkResult(result)
                                    return result
                                }
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            current = pendingKey
                            RepositoryImpl2.checkResult(result)
                            return@l2
                        }
                        current = currentKey
                        RepositoryImpl2.checkResult(result)
                    } else {
                        RepositoryImpl2.checkResult(result)
                        current = service.keyStore.current()
                        if (current == requestedKey) {
                            val sj = SensorMlClassHandler(service, label, 1.toByte())
                            pendingKey = current
                            step = 2
                            if (service.updateModels(current, name, sj, this) !== suspended) {
                                return@l2
                            }
                            return suspended
                        }
                        pendingKey = null
                        currentKey = current
                        step = 1
                        result = service.loadModels(current, this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    return ModelLoaderResult(current, result as List<*>?)
                }
                pendingKey = null
                step = 3
                return service.loadClass(current, name, this)
            }
            else -> {
                val name = entry.name
                val b1 = step.toInt()
                var current: ContinuationState3? = null
                run l3@{
                    run l4@{
                        // Steps 2 and 3 both restore pendingKey, but 2 resumes into the filtering
                        // below and 3 skips to loadClass.
                        if (b1 != 0) {
                            if (b1 != 1) {
                                if (b1 != 2) {
                                    if (b1 != 3) {
                                        if (b1 == 4) {
                                            RepositoryImpl2.checkResult(result)
                                            return result
                                        }
                                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                    current = pendingKey
                                    RepositoryImpl2.checkResult(result)
                                    return@l3
                                }
                                current = pendingKey
                                RepositoryImpl2.checkResult(result)
                                return@l4
                            }
                            current = currentKey
                            RepositoryImpl2.checkResult(result)
                        } else {
                            RepositoryImpl2.checkResult(result)
                            current = service.keyStore.current()
                            // On a matching key the current models are loaded first, so that the
                            // replacement list can be built from them.
                            if (current == requestedKey) {
                                pendingKey = current
                                step = 2
                                val loaded = service.loadModels(current, this)
                                if (loaded !== suspended) {
                                    result = loaded
                                    return@l4
                                }
                                return suspended
                            }
                            pendingKey = null
                            currentKey = current
                            step = 1
                            val loaded = service.loadModels(current, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            result = loaded
                        }
                        return ModelLoaderResult(current, result as List<*>?)
                    }
                    // Keep every model except the one being replaced.
                    val models = result as Iterable<*>
                    val kept = ArrayList<Any?>()
                    for (model in models) {
                        // Models are compared by name only, a null element throws, and no kept
                        // entry has the entry's name. Example: names a, b and c with entry name b
                        // keep a and c, so values holds a's data and then c's data.
                        if (!ObjectChecks.areEqual((model as LocalModel?)!!.name, name)) {
                            kept.add(model)
                        }
                    }
                    val values = ArrayList<Any?>(CollectionHelpers.defaultSize(kept))
                    val size = kept.size
                    while (i < size) {
                        val model = kept[i]
                        i++
                        values.add((model as LocalModel?)!!.data)
                    }
                    // The filtered data list goes to updateModels inside a ModelTask built with
                    // the same service and label.
                    val task = ModelTask(service, label, values, 11.toByte())
                    pendingKey = current
                    // currentKey is not needed past this point, and pendingKey alone carries the
                    // key to step 3.
                    currentKey = null
                    step = 3
                    if (service.updateModels(current, name, task, this) === suspended) {
                        return suspended
                    }
                }
                pendingKey = null
                currentKey = null
                step = 4
                return service.loadClass(current, name, this)
            }
        }
    }
}
