/*
 * Starts the program: it builds the shared form model, queues window creation on the Swing event
 * thread, parses the bundled CSV on the starting thread, then queues a second task that hands the
 * parsed rows to the count action. Both tasks go through invokeLater in that order, so the window
 * exists before the data arrives. If reading fails, data stays null and Apply is never enabled.
 */
package zalraro.physics.cowlab.hurricanegrid;

import java.io.IOException;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

public class GridApplication
{
    private GridFormModel model;
    private List<double[]> data;
    
    public static void main(String[] args) 
    {
        new GridApplication().initialize();
    }
    
    public void initialize()
    {
        model = new GridFormModel();
        SwingUtilities.invokeLater(new ShowFrameTask());

        HurricaneDataParser parser = new HurricaneDataParser();
        
        try 
        {
            data = parser.parse(getClass().getResourceAsStream("/resources/hurricane_data.csv"));
        } 
        catch (IOException e) 
        {
            System.err.println("Could not read hurricane data : " + 
                e.getMessage());
        }
        
        if (data == null) return;
            
        SwingUtilities.invokeLater(new SetDataTask());
    }
    
    public class ShowFrameTask implements Runnable
    {
        public void run() 
        {
            try 
            {
                // Any failure to set the system look and feel is ignored, leaving Swing's default.
                UIManager.setLookAndFeel(
                    UIManager.getSystemLookAndFeelClassName());    
            } 
            catch (Exception e) {}
            
            JFrame frame = new JFrame();
            frame.setTitle("Hurricane Grid Counter");
            frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
            frame.setContentPane(new GridForm(model));
            frame.pack();
            frame.setLocationRelativeTo(null);
            frame.setVisible(true);
            frame.requestFocus();
        }
    }
    
    public class SetDataTask implements Runnable
    {
        /**
         * Runs on the event thread, so the action's enabled state changes only from that thread.
         */
        public void run()
        {
            model.getCountAction().setData(data);
        }
    }
}
