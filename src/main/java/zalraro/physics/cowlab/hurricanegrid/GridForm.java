/*
 * Swing panel that lays out the form with MigLayout: label/spinner pairs in ten columns over the
 * first two rows, then the exclude checkbox and Apply button, the results table that grows to fill
 * space, and the Copy button on its own row. Each widget is bound to a model from GridFormModel,
 * so the panel keeps no state of its own.
 */
package zalraro.physics.cowlab.hurricanegrid;

import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SpinnerModel;

import net.miginfocom.swing.MigLayout;

public class GridForm extends JPanel
{
    public GridForm(GridFormModel model)
    {
        // Columns come in label/spinner pairs separated by a 20-pixel gap that can push wider; the
        // last row is nogrid so the Copy button centers independently of the columns.
        super(new MigLayout("left",
            "[][]20:push[][]20:push[][]20:push[][]20:push[][]",
            "[][]20[]10[grow]10[nogrid]"));
            
        add(new JLabel("Grid Size"), "cell 0 1");
        add(new JSpinner(model.getSizeModel()), "w 50!, h 22!, cell 1 1");
        
        add(new JLabel("Year 1"), "cell 2 0");
        add(createYearSpinner(model.getYear1Model()),
            "w 50!, h 22!, cell 3 0");
        add(new JLabel("Year 2"), "cell 2 1");
        add(createYearSpinner(model.getYear2Model()), 
            "w 50!, h 22!, cell 3 1");
            
        add(new JLabel("Wind 1"), "cell 4 0");
        add(new JSpinner(model.getWind1Model()), "w 50!, h 22!, cell 5 0");
        add(new JLabel("Wind 2"), "cell 4 1");
        add(new JSpinner(model.getWind2Model()), "w 50!, h 22!, cell 5 1");
        
        add(new JLabel("Lat 1"), "cell 6 0");
        add(new JSpinner(model.getLat1Model()), "w 50!, h 22!, cell 7 0");
        add(new JLabel("Lat 2"), "cell 6 1");
        add(new JSpinner(model.getLat2Model()), "w 50!, h 22!, cell 7 1");
        
        add(new JLabel("Lng 1"), "cell 8 0");
        add(new JSpinner(model.getLng1Model()), "w 50!, h 22!, cell 9 0");
        add(new JLabel("Lng 2"), "cell 8 1");
        add(new JSpinner(model.getLng2Model()), "w 50!, h 22!, cell 9 1");
        
        JCheckBox box = new JCheckBox("Exclude dead zone"); 
        box.setModel(model.getExcludeModel());
        // Selecting here makes exclusion the default at startup, since the toggle model is created
        // unselected.
        model.getExcludeModel().setSelected(true);
        add(box, "cell 0 2, span 5");
        
        add(new JButton(model.getCountAction()), 
            "w 125!, cell 5 2, span 5, right");
        add(new JScrollPane(new JTable(model.getTableModel())), 
            "cell 0 3, grow, span, wrap");
        add(new JButton(model.getCopyAction()), 
            "w 125!, cell 0 4, center, span");
            
        setPreferredSize(new Dimension(550, 600));
    }
    
    public JSpinner createYearSpinner(SpinnerModel model)
    {
        JSpinner spinner = new JSpinner(model);
        // The "####" pattern shows years without a grouping separator, so 1851 rather than 1,851.
        spinner.setEditor(new JSpinner.NumberEditor(spinner, "####"));
        return spinner;
    }
}
