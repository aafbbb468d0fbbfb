/*
 * Runs a single-row boolean query against the Database passed to invoke and returns the answer as
 * a Boolean. Each kind value leads to the same steps: prepare the query, hand the statement to the
 * callback's action, step once, and close the statement. No row gives false; otherwise the result
 * is true unless the first column, read as a long and narrowed to int, equals zero.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DatabaseQueryRunner implements Function1
{
	/**
	 * Chooses a switch case, but every case in invoke performs identical work, so the value does
	 * not change the result.
	 */
	public final byte kind;
	public final String query;
	/**
	 * Its second element must be an ActionLambda; that action receives the prepared statement
	 * before the first step.
	 */
	public final TaggedHolder callback;

	public DatabaseQueryRunner(String query, TaggedHolder callback, byte kind)
	{
		this.kind = kind;
		this.query = query;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object obj)
	{
		try
		{
			byte b = this.kind;
			boolean bool = true;
			TaggedHolder callback = this.callback;
			String query = this.query;
			Database database = (Database)obj;
			switch(b)
			{
			case 0:
			SqlStatement statement = database.prepare(query);
			try
			{
				((ActionLambda) callback.second).invoke(statement);
				boolean hasRow = statement.step();
				if(!hasRow)
				{
					// Returned as a boxed Boolean; the finally block still closes the statement.
					return false;
				}
				// Example: a first column of 3 yields true, and 0 yields false.
				if((int) statement.getLong(0) == 0)
				{
					bool = false;
				}
			}
			finally
			{
				statement.close();
			}
			break;
			case 1:
			SqlStatement statement2 = database.prepare(query);
			try
			{
				((ActionLambda) callback.second).invoke(statement2);
				boolean hasRow = statement2.step();
				if(!hasRow)
				{
					return false;
				}
				if((int) statement2.getLong(0) == 0)
				{
					bool = false;
				}
			}
			finally
			{
				statement2.close();
			}
			break;
			case 2:
			SqlStatement statement3 = database.prepare(query);
			try
			{
				((ActionLambda) callback.second).invoke(statement3);
				boolean hasRow = statement3.step();
				if(!hasRow)
				{
					return false;
				}
				if((int) statement3.getLong(0) == 0)
				{
					bool = false;
				}
			}
			finally
			{
				statement3.close();
			}
			break;
			case 3:
			SqlStatement statement4 = database.prepare(query);
			try
			{
				((ActionLambda) callback.second).invoke(statement4);
				boolean hasRow = statement4.step();
				if(!hasRow)
				{
					return false;
				}
				if((int) statement4.getLong(0) == 0)
				{
					bool = false;
				}
			}
			finally
			{
				statement4.close();
			}
			break;
			case 4:
			SqlStatement statement5 = database.prepare(query);
			try
			{
				((ActionLambda) callback.second).invoke(statement5);
				boolean hasRow = statement5.step();
				if(!hasRow)
				{
					return false;
				}
				if((int) statement5.getLong(0) == 0)
				{
					bool = false;
				}
			}
			finally
			{
				statement5.close();
			}
			break;
			case 5:
			SqlStatement statement6 = database.prepare(query);
			try
			{
				((ActionLambda) callback.second).invoke(statement6);
				boolean hasRow = statement6.step();
				if(!hasRow)
				{
					return false;
				}
				if((int) statement6.getLong(0) == 0)
				{
					bool = false;
				}
			}
			finally
			{
				statement6.close();
			}
			break;
			default:
			SqlStatement statement7 = database.prepare(query);
			try
			{
				((ActionLambda) callback.second).invoke(statement7);
				boolean hasRow = statement7.step();
				if(!hasRow)
				{
					return false;
				}
				if((int) statement7.getLong(0) == 0)
				{
					bool = false;
				}
			}
			finally
			{
				statement7.close();
			}
			break;
			}
			return Boolean.valueOf(bool);
		}
		catch(Throwable th)
		{
			// Passes checked exceptions out of invoke, which declares none, without wrapping them.
			throw rethrow(th);
		}
	}

	// Rethrows any throwable unchanged, checked or not.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The unchecked cast lets the caller's T be inferred as a runtime exception, so no throws
		// clause is needed at the call site.
		throw (T) thrown;
	}
}
