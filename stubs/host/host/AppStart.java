// The start command's host: starts the stand-in OA server, runs the app under Robolectric from the manifest's
// launcher (Application, then the launcher activity) and saves what the screen shows under target/app-start/.
// -Dtap=id1,id2 taps those views in turn (as a user would), saving the screen after each.
package host;

import android.Manifest;
import android.app.Application;

import oaserver.OaServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        OaServer server = OaServer.start(8099);
        try {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            AppDriver driver = new AppDriver();
            driver.launch();
            driver.pass(500);
            File dir = new File("target/app-start");
            driver.save(dir, "screen-0");
            String taps = System.getProperty("tap", "");
            int n = 0;
            for (String id : taps.split(",")) {
                if (id.trim().isEmpty()) continue;
                driver.tap(id.trim());
                driver.pass(8000);
                driver.save(dir, "screen-" + (++n));
            }
            System.out.println("screens saved under " + dir.getAbsolutePath() + "\n" + driver.texts());
        } finally {
            server.stop();
        }
    }
}
