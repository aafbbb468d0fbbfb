package unnamed

/** The training settings of a sensor ML model (its training_config JSON: epochs, learning_rate). */
data class TrainingConfig(@JvmField val epochs: Int, @JvmField val learningRate: Double)

/** How far a running training is: epoch of totalEpochs, percent done. */
data class EpochProgress(@JvmField val epoch: Int, @JvmField val totalEpochs: Int, @JvmField val percent: Int)
