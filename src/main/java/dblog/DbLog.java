/*
 * Declares two native methods: registerLogger accepts a DbLogCallback; testLogger.
 */
package dblog;

public class DbLog
{
	public static final native void registerLogger(DbLogCallback logger);
	
	public static final native void testLogger();
}
