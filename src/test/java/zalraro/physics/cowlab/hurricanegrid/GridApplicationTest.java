/*
 * Starts the whole application through main and, once the event thread has caught up, checks that
 * a frame titled Hurricane Grid Counter is showing with an enabled Apply button. The test takes
 * the enabled button as the sign that the data has been read.
 */
package zalraro.physics.cowlab.hurricanegrid;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class GridApplicationTest
{
    @Test
    public void startShowsTheFrameAndEnablesApplyOnceTheDataIsRead() throws Exception
    {
        GridApplication.main(new String[0]);
        // Both the frame and the data are handed to the event thread; this runs after them.
        SwingUtilities.invokeAndWait(() -> {});
        
        Frame frame = null;
        // Frame.getFrames lists the application's frames whether or not they are shown, so the
        // title and showing checks pick the live one; if several match, the last one wins.
        for (Frame f : Frame.getFrames())
            if ("Hurricane Grid Counter".equals(f.getTitle()) && f.isShowing()) frame = f;
        assertNotNull(frame);
        
        JButton apply = findButton(frame, "Apply");
        assertNotNull(apply);
        assertTrue(apply.isEnabled());
    }
    
    /**
     * Searches the component tree depth first and returns the first button whose text matches
     * exactly, or null if there is none.
     */
    private JButton findButton(Container container, String text)
    {
        for (Component c : container.getComponents())
        {
            if (c instanceof JButton && text.equals(((JButton) c).getText()))
                return (JButton) c;
            // A nested container is searched fully before its later siblings are checked.
            if (c instanceof Container)
            {
                JButton button = findButton((Container) c, text);
                if (button != null) return button;
            }
        }
        return null;
    }
}
