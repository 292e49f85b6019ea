/*
 * Opens the About tab and checks the sponsor list. The adapter must hold three banner URLs built
 * from the server URL, in order. Each row's image view must get a drawable, and the server must
 * have received a request for that banner. Each row is scrolled to before it is read, because
 * RecyclerView lays out only visible rows.
 */
package org.belbeno.android.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import org.belbeno.android.R;
import org.belbeno.android.StandIn;
import org.belbeno.android.view.BelbenoImageView;
import org.belbeno.stubs.DataServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutTest {
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void showsOneBannerPerSponsorFromTheStandIn() throws Exception {
        DataServer server = StandIn.sServer;
        RecyclerView sponsors = (RecyclerView) StandIn.openTab(3).findViewById(R.id.about);
        StandIn.idleUntil(() -> sponsors.getAdapter().getItemCount() == 3);

        List<String> urls = StandIn.items(sponsors);
        for (int i = 0; i < 3; i++) {
            // For i = 0 this expects the server URL followed by banners/sponsor_1.png, and the
            // request path checked below is /banners/sponsor_1.png.
            assertEquals(server.url() + "banners/sponsor_" + (i + 1) + ".png", urls.get(i));
            BelbenoImageView banner = (BelbenoImageView) StandIn.row(sponsors, i);
            // The image loads asynchronously, so the test waits for the drawable before checking
            // the request count.
            StandIn.idleUntil(() -> banner.getDrawable() != null);
            assertTrue(server.requestCount("/banners/sponsor_" + (i + 1) + ".png") > 0);
        }
    }
}
