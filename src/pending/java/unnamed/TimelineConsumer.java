package unnamed;

/**
 * Single-method callback receiving a Timeline.
 */
public interface TimelineConsumer {
    void consume(Timeline timeline);
}
