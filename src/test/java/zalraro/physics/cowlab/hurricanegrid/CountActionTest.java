/*
 * Runs the count action the way the form does. Every filter value is set on the form model, the
 * action is given its points and fired, and the result is read back from the table model. The
 * expected rows show cells with edges at multiples of the size, the eastern longitude first, and a
 * last column that adds up the counts row by row.
 */
package zalraro.physics.cowlab.hurricanegrid;

import static org.junit.Assert.assertEquals;
import static zalraro.physics.cowlab.hurricanegrid.GridCounterTest.point;
import static zalraro.physics.cowlab.hurricanegrid.GridCounterTest.table;

import java.util.Arrays;

import org.junit.Test;

public class CountActionTest
{
    @Test
    public void applyCountsWithTheFormsValuesAndFillsTheTable()
    {
        GridFormModel model = new GridFormModel();
        model.getSizeModel().setValue(10d);
        model.getYear1Model().setValue(1990);
        model.getYear2Model().setValue(2000);
        model.getWind1Model().setValue(50);
        model.getWind2Model().setValue(100);
        model.getLat1Model().setValue(20d);
        model.getLat2Model().setValue(40d);
        model.getLng1Model().setValue(-70d);
        model.getLng2Model().setValue(-90d);
        model.getExcludeModel().setSelected(true);
        
        // The action is taken from the form model, so it counts with the size, years, winds, box
        // and exclude flag set above.
        CountAction action = model.getCountAction();
        action.setData(Arrays.asList(
            point(25, -75, 75, 1995), point(22, -85, 75, 1995),
            // each dropped by one value of the form: year, wind, dead zone
            point(25, -75, 75, 1989), point(25, -75, 75, 2001),
            point(25, -75, 49, 1995), point(25, -75, 101, 1995),
            point(35, -85, 75, 1995)));
        action.actionPerformed(null);
        
        // Only the first two points are counted, one in each cell of the 20 to 30 band. The
        // running sum therefore reaches 2 there and stays at 2 through the empty 30 to 40 band.
        assertEquals(
            "20.0 30.0 -70.0 -80.0 1 1\n" +
            "20.0 30.0 -80.0 -90.0 1 2\n" +
            "30.0 40.0 -70.0 -80.0 0 2\n" +
            "30.0 40.0 -80.0 -90.0 0 2\n",
            table(model.getTableModel().getRows()));
    }
}
