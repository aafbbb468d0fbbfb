/*
 * Data source read in chunks by offset, reporting total size and remaining data.
 */
package unnamed;

public interface ChunkSource
{
    TypePair getChunk( long offset );

    long getSize();

    boolean hasMore();
}
