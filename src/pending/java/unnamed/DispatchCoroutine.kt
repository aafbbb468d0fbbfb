/*
 * Starts one of five collection jobs for the fragment, chosen by i: 0 and 1 collect the state and
 * event flows, 2 hands the update flow a callback, 3 collects a flow derived from state, and any
 * other value runs a block tied to the view lifecycle.
 */
package unnamed

suspend fun SensorMlLabFragment.dispatchCoroutine(i: Byte) {
    when (i) {
        0.toByte() -> getViewModel().stateFlow.collect(FunctionReference2(this, 0))
        1.toByte() -> getViewModel().eventFlow.collect(
            FunctionReference2(
                this,
                1
            )
        )
        2.toByte() -> {
            getViewModel().updateFlow.handle(
                FragmentCallback(
                    this,
                    4
                )
            )
        }
        3.toByte() -> {
            collectFlow(
                toFlow(
                    FlowDispatcher(
                        getViewModel().stateFlow,
                        2
                    )
                ), SuspendBlock(
                    this,
                    null,
                    9
                )
            )
        }
        else -> {
            // Tied to the view's lifecycle rather than the fragment's, so it requires a created
            // view.
            val lifecycle = viewLifecycleOwner.lifecycle
            runOnLifecycle(
                lifecycle,
                ProgramCwistLookup(
                    this,
                    null,
                    26
                )
            )
        }
    }
}
