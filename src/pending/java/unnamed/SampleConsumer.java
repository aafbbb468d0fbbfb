/*
 * Callback with one method that receives a single FrameData.
 */
package unnamed;

public interface SampleConsumer {
  void consume(FrameData data);
}
