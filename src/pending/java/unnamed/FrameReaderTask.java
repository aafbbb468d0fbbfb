/*
 * Runs an HTTP/2 read loop as a Task. The first frame must be the SETTINGS preface, or an
 * IOException ends the loop at once. Each exit path closes the connection with its own pair of
 * codes and then quietly closes the reader.
 */
package unnamed;

import java.io.IOException;

public final class FrameReaderTask implements Task
{
	public final Http2Connection connection;
	public final Http2Reader reader;

	public FrameReaderTask(Http2Connection connection, Http2Reader reader)
	{
		this.connection = connection;
		this.reader = reader;
	}


	// reads frames until the stream ends, then closes the connection and the reader
	@Override
	public final Object call()
	{
		Http2Connection connection = this.connection;
		Http2Reader reader = this.reader;
		try
		{
			if (!reader.nextFrame(true, this))
			{
				throw new IOException("Required SETTINGS preface not received");
			}
			while (reader.nextFrame(false, this)) {}
		} catch (IOException e)
		{
			connection.close(2, 2, e);
			Util.closeQuietly(reader);
			return UnitValue.INSTANCE;
		} catch (Throwable e)
		{
			connection.close(3, 3, null);
			Util.closeQuietly(reader);
			// Throwables other than IOException are rethrown after cleanup. IO failures are
			// absorbed and the task still returns UnitValue.INSTANCE.
			throw e;
		}
		connection.close(1, 9, null);
		Util.closeQuietly(reader);
		return UnitValue.INSTANCE;
	}
}
