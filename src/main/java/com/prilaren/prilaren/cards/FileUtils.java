package com.prilaren.prilaren.cards;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {

	public static void writeStringToFile(File file, String contents) throws IOException {
		BufferedWriter bw = null;
		try {
			bw = new BufferedWriter(new FileWriter(file, false /*append*/));
			bw.write(contents);
		} finally {
			if (bw != null) {
				bw.close();
			}			
		}
	}
	
	public static String readFileToString(File file) throws IOException {
	    FileInputStream stream = new FileInputStream(file);
	    try {
	        FileChannel fc = stream.getChannel();
	        MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
	        return Charset.defaultCharset().decode(bb).toString();
	    }
	    finally {
	        stream.close();
	    }
	}
	
		public static String readStreamToString(InputStream input) throws IOException {
			try {
				BufferedInputStream reader = new BufferedInputStream(input);
			
				ByteArrayOutputStream os = new ByteArrayOutputStream();
	
				int b = reader.read();
	
				while (b != -1) {
					os.write((byte) b);
					b = reader.read();
				}
	
				return os.toString();
			} finally {
				input.close();
			}
	
		}
	
	public static void deleteRecursively(File dir) {
		if (dir.isDirectory()) {
			for (File file : dir.listFiles()) {
				deleteRecursively(file);
			}
		}
		dir.delete();
	}
	
	private static void ensureDirectory(File dir) throws IOException {
		if (!dir.exists() || !dir.isDirectory()) {
			// Delete any leftover files
			deleteRecursively(dir);
			
			// Create the output directory, if it does not exist.
			dir.mkdirs();
			if (!dir.exists()) {
				throw new IOException("Unable to create " + dir.getAbsolutePath());
			}
			if (!dir.isDirectory()) {
				throw new IOException("Unable to create folder " + dir.getAbsolutePath());
			}
		}
	}	
	
	/**
	 * Extracts the contents of a ZIP file stream to the specified output folder
	 * @param zip Zip file input stream
	 * @param outputDir Where the files should be extracted. This directory will be created if
	 * necessary, or replaced if a file of that name exists.
	 * @throws IOException 
	 */
	public static void unzip(InputStream zip, File outputDir) throws IOException {
		
		ensureDirectory(outputDir);
		
		ZipInputStream zipStream = new ZipInputStream(zip);
		ZipEntry zipEntry;
		
		// Read each ZIP entry in turn
		while ((zipEntry = zipStream.getNextEntry()) != null) {
			
			File outputFile = new File(outputDir, zipEntry.getName());
			
			// Reject entries that would be written outside the output directory
			if (!outputFile.getCanonicalPath().startsWith(outputDir.getCanonicalPath() + File.separator)) {
				throw new IOException("Invalid zip entry " + zipEntry.getName());
			}
			
			Log.v(FileUtils.class.getName(), "Unzipping "+zipEntry.getName()+" to "+outputFile.getAbsolutePath());
			
			if (zipEntry.isDirectory()) {
				new File(outputDir, zipEntry.getName()).mkdirs();
			} else {
				// If it is a file, write it to the output directory, making its folder if the
				// zip has no entry for it
				outputFile.getParentFile().mkdirs();
				OutputStream zipOutput = new BufferedOutputStream(new FileOutputStream(
						new File(outputDir, zipEntry.getName())));
				try {
					StreamTask.copyStream(zipStream, zipOutput);
				} finally {
					zipOutput.close();
				}
			}
			
			// Close the current entry and move on to the next one
			zipStream.closeEntry();		
		}
		
		// Close the ZIP file
		zipStream.close();		
	}
	
}
