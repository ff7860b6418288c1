/*
 * Swing action behind the Apply button: it reads every filter spinner and the exclude toggle from
 * the shared form model, runs the grid counter over the loaded track points and pushes the
 * resulting rows into the table model. It starts disabled and becomes usable only after setData
 * supplies parsed data.
 */
package zalraro.physics.cowlab.hurricanegrid;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;

public class CountAction extends AbstractAction
{
    private List<double[]> data;
    private GridFormModel model;
    private GridCounter counter;
    
    public CountAction(GridFormModel model)
    {
        super("Apply");
        
        this.model = model;
        setEnabled(false);
        data = new ArrayList<double[]>();
        counter = new GridCounter();
    }
    
    public void actionPerformed(ActionEvent e)
    {
        // Disabled during the run so a second click cannot start another count; counting runs
        // synchronously on the thread that fired the action.
        setEnabled(false);
        
        double size = model.getSizeModel().getNumber().doubleValue();
        int year1 = model.getYear1Model().getNumber().intValue();
        int year2 = model.getYear2Model().getNumber().intValue();
        int wind1 = model.getWind1Model().getNumber().intValue();
        int wind2 = model.getWind2Model().getNumber().intValue();
        double lat1 = model.getLat1Model().getNumber().doubleValue();
        double lat2 = model.getLat2Model().getNumber().doubleValue();
        double lng1 = model.getLng1Model().getNumber().doubleValue();
        double lng2 = model.getLng2Model().getNumber().doubleValue();
        boolean exclude = model.getExcludeModel().isSelected();
        
        counter.count(data, size, year1, year2, wind1, wind2, 
            lat1, lat2, lng1, lng2, exclude);
        model.getTableModel().setRows(counter.getRows());
        
        setEnabled(true);
    }
    
    /**
     * Called once parsing succeeds; enabling here is what first lets the user press Apply.
     */
    public void setData(List<double[]> data)
    {
        this.data = data;
        setEnabled(true);
    }
}
