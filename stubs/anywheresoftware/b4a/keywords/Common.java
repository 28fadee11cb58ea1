// Stand-in for the runtime library's keywords (see anywheresoftware/b4a/BA.java): files, dialogs,
// toasts, starting activities and colours, on Android's own classes.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

public class Common {
	public static final Object Null = null;

	public static class File {
		private static final String assetsDir = "AssetsDir";

		public static String getDirAssets() {
			return assetsDir;
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().getPath();
		}

		public static boolean Exists(String dir, String fileName) {
			// For the assets directory this looks for a file path under the name that getDirAssets
			// returns, so it finds no asset, while the library checks the packaged assets.
			return new java.io.File(dir, fileName).exists();
		}

		public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
			try (InputStream in = dirSource.equals(assetsDir) ? BA.applicationContext.getAssets().open(fileSource)
					: new FileInputStream(new java.io.File(dirSource, fileSource));
					OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
				in.transferTo(out);
			}
		}
	}

	public static class Colors {
		public static final int Transparent = 0;
		public static final int Black = 0xFF000000;
		public static final int White = 0xFFFFFFFF;

		public static int ARGB(int alpha, int red, int green, int blue) {
			return android.graphics.Color.argb(alpha, red, green, blue);
		}
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
		public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
		public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	public static void Msgbox(String message, String title, BA ba) {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}

	/** Shows the question with the buttons whose text is not empty and waits for the pressed one. */
	public static int Msgbox2(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		final int[] answer = {DialogResponse.CANCEL};
		DialogInterface.OnClickListener pressed = (dialog, which) -> answer[0] = which;
		// The icon argument is ignored here, while the library shows it in the dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(ba.activity).setTitle(title).setMessage(message).setCancelable(false);
		if (positive.length() > 0)
			builder.setPositiveButton(positive, pressed);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, pressed);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, pressed);
		Msgbox.showAndWait(builder.create());
		return answer[0];
	}

	public static void ToastMessageShow(String message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void StartActivity(BA ba, Object activity) {
		// Only a Class is accepted here; the library also takes an Intent or the activity's name.
		ba.context.startActivity(new Intent(ba.context, (Class<?>) activity));
	}

	/** Percent of the activity's height, in pixels. */
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getHeight());
	}

	public static List<Object> ArrayToList(Object[] items) {
		return Arrays.asList(items);
	}
}
