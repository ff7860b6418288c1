/*
 * Holds every model the form binds to: spinner models for grid size and the year, wind, latitude
 * and longitude ranges, the exclude toggle, the results table model and both actions. Form and
 * count action share this single instance, so values entered in the spinners are exactly what
 * CountAction reads.
 */
package zalraro.physics.cowlab.hurricanegrid;

import javax.swing.ButtonModel;
import javax.swing.JToggleButton;
import javax.swing.SpinnerNumberModel;

public class GridFormModel
{
    /**
     * Cell size in degrees, 1 to 30 in steps of 0.1; the lower bound caps the grid at 360 by 180
     * bins.
     */
    private SpinnerNumberModel sizeModel = 
        new SpinnerNumberModel(2d, 1d, 30d, 0.1d);
    private SpinnerNumberModel year1Model = 
        new SpinnerNumberModel(1851, 1851, 2009, 1);
    private SpinnerNumberModel year2Model = 
        new SpinnerNumberModel(2009, 1851, 2009, 1);
    private SpinnerNumberModel wind1Model = 
        new SpinnerNumberModel(10, 0, 999, 1);
    private SpinnerNumberModel wind2Model = 
        new SpinnerNumberModel(165, 0, 999, 1);
    private SpinnerNumberModel lat1Model = 
        new SpinnerNumberModel(-90d, -90d, 90d, 1d);
    private SpinnerNumberModel lat2Model = 
        new SpinnerNumberModel(90d, -90d, 90d, 1d);
    private SpinnerNumberModel lng1Model = 
        new SpinnerNumberModel(180d, -180d, 180d, 1d);
    private SpinnerNumberModel lng2Model = 
        new SpinnerNumberModel(-180d, -180d, 180d, 1d);
    private ButtonModel excludeModel;
    
    private GridTableModel tableModel = new GridTableModel();
    /**
     * Passing this during field initialization works because CountAction only stores the
     * reference; excludeModel is still null here and is set in the constructor. tableModel must be
     * declared before copyAction, which receives it.
     */
    private CountAction countAction = new CountAction(this);
    private CopyAction copyAction = new CopyAction(tableModel);
    
    public GridFormModel() 
    {
        excludeModel = new JToggleButton.ToggleButtonModel();
    }
    
    public SpinnerNumberModel getSizeModel() {return sizeModel;} 
    public SpinnerNumberModel getYear1Model() {return year1Model;} 
    public SpinnerNumberModel getYear2Model() {return year2Model;} 
    public SpinnerNumberModel getWind1Model() {return wind1Model;} 
    public SpinnerNumberModel getWind2Model() {return wind2Model;} 
    public SpinnerNumberModel getLat1Model() {return lat1Model;} 
    public SpinnerNumberModel getLat2Model() {return lat2Model;} 
    public SpinnerNumberModel getLng1Model() {return lng1Model;} 
    public SpinnerNumberModel getLng2Model() {return lng2Model;} 
    
    public GridTableModel getTableModel() {return tableModel;} 
    public CountAction getCountAction() {return countAction;} 
    public CopyAction getCopyAction() {return copyAction;} 
    public ButtonModel getExcludeModel() {return excludeModel;}
}
