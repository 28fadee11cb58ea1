// Stand-in for the runtime library's modal dialog support (see BA.java): shows a dialog and runs
// the main thread's messages until the dialog closes, so that the caller waits for the answer.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static Dialog current;

	public static void showAndWait(Dialog dialog) {
		current = dialog;
		dialog.show();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			MessageQueue queue = Looper.myQueue();
			while (dialog.isShowing()) {
				Message message = (Message) next.invoke(queue);
				if (message == null)
					break;
				message.getTarget().dispatchMessage(message);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			current = null;
		}
	}

	/** Closes the dialog that is waiting for an answer, if any. */
	public static void dismiss(boolean activityPaused) {
		if (current != null) {
			isDismissing = true;
			current.dismiss();
		}
	}
}
