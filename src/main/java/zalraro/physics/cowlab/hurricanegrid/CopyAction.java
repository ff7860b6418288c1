/*
 * Swing action that copies the grid table's tab-separated text, as built by the table model's
 * toString, onto the system clipboard when triggered.
 */
package zalraro.physics.cowlab.hurricanegrid;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class CopyAction extends AbstractAction
{
    private GridTableModel model;
    
    public CopyAction(GridTableModel model)
    {
        super("Copy to Clipboard");
        
        this.model = model;
    }
    
    public void actionPerformed(ActionEvent e)
    {
        // A null owner means this action gets no callback when another program later replaces the
        // clipboard contents.
        Toolkit.getDefaultToolkit().getSystemClipboard().
            setContents(new StringSelection(model.toString()), null);
    }
}
