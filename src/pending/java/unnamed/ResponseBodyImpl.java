/*
 * Response body whose length and media type come from header strings given at construction, and
 * whose bytes are read through one buffered source built over the response's second source entry.
 * Header values that are missing or malformed yield -1 and null instead of throwing.
 */
package unnamed;

import java.util.regex.Pattern;

public final class ResponseBodyImpl extends ResponseBody
{
	public final String contentLengthHeader;
	public final String contentTypeHeader;
	public final ResponseData responseData;
	public final BufferedSource bodySource;

	public ResponseBodyImpl(ResponseData responseData, String contentTypeHeader, String contentLengthHeader)
	{
		this.responseData = responseData;
		this.contentTypeHeader = contentTypeHeader;
		this.contentLengthHeader = contentLengthHeader;
		Headers2 headers2 = (Headers2)responseData.sources.get(1);
		ForwardingSourceWrapper forwardingSourceWrapper = new ForwardingSourceWrapper(this, headers2, (byte) 0);
		// Built once, so every source() call returns the same buffered stream.
		this.bodySource = new BufferedSource(forwardingSourceWrapper);
	}

	@Override
	public final long contentLength()
	{
		long length = -1L;
		String str = this.contentLengthHeader;
		if(str != null)
		{
			byte[] emptyBytes = CloseUtils.EMPTY_BYTES;
			try
			{
				// Example: "512" gives 512, while "abc" falls back to -1.
				length = Long.parseLong(str);
			}
			catch(NumberFormatException unused)
			{
			}
		}
		return length;
	}

	@Override
	public final MediaType contentType()
	{
		String str = this.contentTypeHeader;
		if(str != null)
		{
			Pattern pattern = MediaType.d;
			try
			{
				return MediaTypeParser.parse(str);
			}
			catch(IllegalArgumentException unused)
			{
			}
		}
		return null;
	}

	@Override
	public final Source source()
	{
		return this.bodySource;
	}
}
