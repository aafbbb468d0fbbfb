/*
 * Abstract extractor that reports whether it can handle an input and creates Continuation tracks
 * from one.
 */
package unnamed;

public abstract class TrackExtractor {
    
    public abstract boolean canHandle(ExtractorInput input);

    public abstract Continuation[] createTracks(ExtractorInput extractorInput);

}
