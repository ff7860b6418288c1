/*
 * Checks that the copy action puts the table model's rows on the system clipboard as text, with
 * the column names first, a tab after each cell and a newline after each row.
 */
package zalraro.physics.cowlab.hurricanegrid;

import static org.junit.Assert.assertEquals;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.util.Collections;

import org.junit.Test;

public class CopyActionTest
{
    @Test
    public void copyPutsTheTableOnTheClipboardHeaderFirst() throws Exception
    {
        GridFormModel model = new GridFormModel();
        model.getTableModel().setRows(Collections.singletonList(
            new String[] {"20.0", "30.0", "-70.0", "-80.0", "1", "1"}));
        
        model.getCopyAction().actionPerformed(null);
        
        // The tab just before each newline comes from the tab written after every cell, the last
        // one included.
        assertEquals(
            "Lat 1\tLat 2\tLng 1\tLng 2\tCount\tCumulative Sum\t\n" +
            "20.0\t30.0\t-70.0\t-80.0\t1\t1\t\n",
            Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
    }
}
