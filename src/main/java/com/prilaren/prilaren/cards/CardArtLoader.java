/*
 * Loads card images for a CardArtRequest, first from a cached file and otherwise by downloading a
 * JPEG, decoding it, writing it to the cache and cropping split cards. requestArt runs on the
 * caller and tries cached files only: a hit goes straight to onPostExecute, and a miss starts the
 * task, whose background run calls loadArt with downloading allowed. When a request has both HD
 * and fallback set, standard art is shown first as progress and the HD image follows as the
 * result. Because requestArt calls execute, one loader instance can handle at most one miss.
 */
package com.prilaren.prilaren.cards;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import com.prilaren.decked.Card;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class CardArtLoader extends BackgroundTask {

    /**
     * Rotates a quarter turn, which swaps width and height, then crops a border measured on the
     * rotated bitmap; for a rotated width of 620, x is 26 and w is 572.
     */
    private Bitmap rotateAndCrop(Bitmap bm) {    	
    	Matrix matrix = new Matrix();
    	matrix.postRotate(90);
    	bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
    	
    	int width = bm.getWidth();    	
    	int height = bm.getHeight();
    	int x = (int) (13f * width / 310f);
    	int y = (int) (13f * height / 223f);
    	int w = (int) (286f * width / 310f);
    	int h = (int) (207f * height / 233f);
    	
    	return Bitmap.createBitmap(bm, x, y, w, h);
    }
    
    /**
     * Keeps only a region given as fixed fractions of the full image width and height.
     */
    private Bitmap cropArtwork(Bitmap bm) {
    	int width = bm.getWidth();    	
    	int height = bm.getHeight();
    	int x = (int) (0.089686096f * width);
    	int y = (int) (0.12258065f * height);
    	int w = (int) (0.8206278f * width);
    	int h = (int) (0.42903227f * height);
    	
    	return Bitmap.createBitmap(bm, x, y, w, h);
    }
    
    private CardArt createCardArt(CardArtRequest request, Bitmap bitmap) {
    	// Only split requests are reshaped: names containing " // " are rotated and cropped, other
    	// split requests keep just the artwork region, and non-split bitmaps pass through as
    	// decoded.
    	if (request.isSplit()) {
    		if (request.card.name().contains(" // ")) {
    			bitmap = rotateAndCrop(bitmap);
	    	} else {
	    		bitmap = cropArtwork(bitmap);
	    	}	    	
    		
    		return new CardArt(request, bitmap);
    	} else {
    		return new CardArt(request, bitmap);
    	}
    }
    
    private byte[] readStream(InputStream is) throws IOException {
        ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int bytesRead;
        // Checks for a cancel after each read of up to 8192 bytes; returning null lets download
        // give up without a partial array.
        while ((bytesRead = is.read(buffer, 0, buffer.length)) != -1) {
        	if (isCancelled()) {
        		return null;
        	}
            bytestream.write(buffer, 0, bytesRead);
        }
        bytestream.flush();
        return bytestream.toByteArray();
    }

    /**
     * Returns null on a missing length, a cancel, a short body or an interrupt. Each IOException
     * waits one minute and retries, and the third one in a row gives null.
     */
    private byte[] download(String url) {    	    	
    	Log.i(getClass().getName(), "Fetching " + url);

    	byte[] data = null;

    	InputStream is = null;
    	int failures = 0;
    	try {
    		while (true) {
    			try {
    				URL imageUrl = new URL(url);
    				URLConnection urlConnection = imageUrl.openConnection();
    				int contentLength = urlConnection.getContentLength();
    				// A missing or zero length ends with null and no retry, because the later size
    				// check needs a positive length.
    				if (contentLength <= 0) {
    					break;
    				}

    				is = urlConnection.getInputStream();
    				data = readStream(is);
    				if (data == null) {
    					break;
    				}

    				int downloaded = data.length;
    				// A body shorter or longer than the announced length is dropped without a
    				// retry.
    				if (downloaded != contentLength) {
    					data = null;
    					break;
    				}                

    				break;
    			} catch (IOException e) {
    				Log.w(getClass().getName(), "Error fetching " + url, e);   
    				data = null;
    				// First and second failures each wait a minute and then open a new connection;
    				// the third IOException ends with null, so an unreachable host costs about two
    				// minutes.
    				if (++failures == 3) {
    					break;
    				}
    				try {
    					Thread.sleep(60 * 1000); 
    				} catch (InterruptedException e1) {
    					break;
    				}
    				// Release the failed attempt's stream before retrying
    				if (is != null) {
    					try {
    						is.close();
    					} catch (Exception e2) { }
    				}
    			}
    		}
    	} finally {
    		if (is != null) {
    			try {
    				is.close();
    			} catch (Exception e) { }
    		}
    	}

    	return data;
    }
    
    private void writeBytesToFile(byte[] data, File file) throws IOException {
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
	        fos = new FileOutputStream(file);
	        bos = new BufferedOutputStream(fos, 8192);
	        // Overwrites the file with all of data; closing the buffered stream flushes it and
	        // closes the file stream beneath it.
	        bos.write(data);   
        } finally {
	        try {
	            if (bos != null) {
	                bos.close();
	            }
	        } catch (IOException e) { }
        }
    }
    
    // Loads art from the cached file; on a cache miss and with dl set, downloads and caches it.
    private CardArt loadArt(CardArtRequest request, boolean hd, boolean dl)  {

		// The same file serves as the cache lookup and as the download target for this request and
		// resolution.
		File file = CardImageUtils.getImageFile(request, hd);
		// If the cached file cannot be decoded, as when it is corrupt or partly written, this falls
		// through to the download path when dl is set.
		if (file.exists()) {
			try {
				Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
				if (bitmap == null) {
					throw new IOException("Cannot decode " + file);
				}
				return createCardArt(request, bitmap);
			} catch (Exception e) {
				Log.e(getClass().getName(), "Error loading bitmap file", e); 
			}
		}

		// Calls from requestArt pass dl as false, so a cache miss there returns null without using
		// the network.
		if (!dl) {
			return null;
		}

		Card card = request.getCard();

		try {        
			// Colons are dropped and spaces are encoded as %20 rather than +, so an expansion
			// "Foo: Bar" becomes "Foo%20Bar".
			String expansion = URLEncoder.encode(card.expansion().replace(":", ""), "UTF-8").replace("+", "%20");
			int mvid = request.isTransformed() ? card.transformMvid() : card.mvid();
			String url = String.format(hd
					? "http://images.cardhost.example/hdart/%s/%d.jpg"
					: "http://images.cardhost.example/sdart/%s/%d.jpg", expansion, mvid);

			byte[] data = download(url);
			if (data == null) {
				return null;
			}
			
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPurgeable = true;
			// The bytes are decoded before caching, so data that is not a readable image is never
			// written to the file.
			Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
			if (bitmap == null) {
				Log.e("db", "Error parsing bitmap");
				return null;
			}

			try {
				// A failed cache write is only logged; the decoded art is still returned.
				writeBytesToFile(data, file);
			} catch (IOException e) {
				Log.e("db", "Error writing bitmap " + file, e);    
			}
			
			return createCardArt(request, bitmap);
		} catch (Exception e) {
			Log.e("db", "Error loading bitmap", e);    
		}
		
		return null;
	}
   
	public void requestArt(CardArtRequest request) {
		// With HD and fallback, a cached HD file finishes at once. Otherwise a cached standard
		// file is shown as progress and fallbackUsed is cleared, so the background run skips the
		// standard download and fetches HD only.
		if (request.isHdAvailable() && request.isFallbackUsed()) {
			CardArt art = loadArt(request, true, false);
			if (art != null) {
				onPostExecute(art);
			} else {
				art = loadArt(request, false, false);
				if (art != null) {
					onProgressUpdate(new CardArt[]{art});
					request.setFallbackUsed(false);
				}
				// The task starts even when standard art was found, so that the HD image can still
				// be obtained.
				execute(new CardArtRequest[]{request});
			}
		} else {
			CardArt art = loadArt(request, request.isHdAvailable(), false);
			if (art != null) {
				onPostExecute(art);
			} else {
				execute(new CardArtRequest[]{request});
			}
		}
	}
    
    
	protected CardArt loadArtInBackground(CardArtRequest... params) {
		
		CardArt art = null;
		
		CardArtRequest request = params[0];
		if (request.isHdAvailable() && request.isFallbackUsed()) {
			// A failed standard load ends the task with null, and HD is not tried.
			art = loadArt(request, false, true);
			if (art == null) {
				return null;
			}
			// Shows the standard art before the slower HD load; if HD then fails, the result is
			// null after this progress.
			publishProgress(new CardArt[]{art});
			art = loadArt(request, true, true);
		} else {
			art = loadArt(request, request.isHdAvailable(),  true);
		}
		
		return art;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		// requestArt always passes a CardArtRequest array, which the worker hands back unchanged,
		// so this cast holds for the tasks it starts.
		return loadArtInBackground((CardArtRequest[]) params);
	}	

}
