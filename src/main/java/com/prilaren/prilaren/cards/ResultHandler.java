package com.prilaren.prilaren.cards;

import android.os.Handler;
import android.os.Message;

/**
 * Identifies the callback handler that receives the results from the background threads.
 *  
 */
class ResultHandler extends Handler {
	
    final static int MESSAGE_POST_RESULT = 0x1;
    
    final static int MESSAGE_POST_PROGRESS = 0x2;
    	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void handleMessage(Message msg) {
    	TaskMessage taskMessage = (TaskMessage) msg.obj;
        switch (msg.what) {
            case MESSAGE_POST_RESULT:
                // There is only one result
                taskMessage.task.finishTask(taskMessage.data[0]);
                break;
            case MESSAGE_POST_PROGRESS:
                // The whole data array is passed on as the progress values.
                taskMessage.task.onProgressUpdate(taskMessage.data);
                break;
        }
	}

}
