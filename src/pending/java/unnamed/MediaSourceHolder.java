/*
 * Pairs a WrappedMediaSource, built from the given config and lazy-preparation flag, with an
 * initially empty period list and a fresh Object used as its identity; getTimeline reads the
 * wrapped source's timeline field directly.
 */
package unnamed;

import java.util.ArrayList;

/** Holds a media source together with its periods and uid. */
public final class MediaSourceHolder implements MediaSourceSpec {

  public final WrappedMediaSource mediaSource;
  public final ArrayList mediaPeriods;
  public final Object uid;

  public int childIndex;
  public boolean isRemoved;

  public MediaSourceHolder(MediaSourceConfig mediaSourceConfig, boolean useLazyPreparation) {
    this.mediaSource = new WrappedMediaSource(mediaSourceConfig, useLazyPreparation);
    this.mediaPeriods = new ArrayList<>();
    this.uid = new Object();
  }

  @Override
  public final Timeline getTimeline() {
    return mediaSource.timeline;
  }

  @Override
  public final Object getUid() {
    return uid;
  }
}
