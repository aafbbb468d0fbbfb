package unnamed;

/**
 * Builds a parser either from a master and media playlist pair or as a default.
 */
public interface RequestHandler {
   ResultParser createJob(MasterPlaylist masterPlaylist, MediaPlaylist mediaPlaylist);

   ResultParser createDefault();
}
