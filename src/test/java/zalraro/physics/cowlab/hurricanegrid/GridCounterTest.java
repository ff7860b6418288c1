/*
 * Tests the grid counter directly. Each test builds points, calls count with the grid size, year
 * range, wind range, latitude and longitude box and exclude flag, then reads getRows. Each row
 * holds a cell's two latitudes, its two longitudes, its count and a running sum, so the last row's
 * sum is the total of counted points.
 */
package zalraro.physics.cowlab.hurricanegrid;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GridCounterTest
{
    /**
     * Sets indexes 1 to 4 and leaves index 0 at zero.
     */
    static double[] point(double lat, double lon, double wind, double year)
    {
        return new double[] {0, lat, lon, wind, year};
    }
    
    /**
     * Joins each row's cells with single spaces and ends each row with a newline, so a whole table
     * can be compared as one string.
     */
    static String table(List<String[]> rows)
    {
        StringBuilder buf = new StringBuilder();
        for (String[] row : rows) buf.append(String.join(" ", row)).append("\n");
        return buf.toString();
    }
    
    /**
     * Reads column 5, the running sum, of the last row; the list must not be empty.
     */
    private static int total(GridCounter counter)
    {
        List<String[]> rows = counter.getRows();
        return Integer.parseInt(rows.get(rows.size() - 1)[5]);
    }
    
    @Test
    public void countKeepsPointsOnTheBoundsAndTakesLngOneAsTheEasternBound()
    {
        GridCounter counter = new GridCounter();
        // Bounds are inclusive. The first two points sit exactly on the lowest and highest value
        // of every range and are kept, while each other point lies just outside one bound. Since
        // -65 is the eastern edge, -64.9 falls out.
        counter.count(Arrays.asList(
            point(10, -65, 50, 1990), point(35, -80, 100, 2000),
            point(20, -70, 75, 1989), point(20, -70, 75, 2001),
            point(20, -70, 49, 1995), point(20, -70, 101, 1995),
            point(9.9, -70, 75, 1995), point(35.1, -70, 75, 1995),
            point(20, -64.9, 75, 1995), point(20, -80.1, 75, 1995)),
            10, 1990, 2000, 50, 100, 10, 35, -65, -80, false);
        
        assertEquals(2, total(counter));
    }
    
    @Test
    public void countDropsDeadZonePointsOnlyWhenExcluding()
    {
        List<double[]> data = Arrays.asList(
            point(31, -82, 75, 1995), point(40, -76, 75, 1995),
            point(30, -82, 75, 1995), point(40, -75, 75, 1995));
        GridCounter counter = new GridCounter();
        
        // The same four points are counted with the flag off and then on. The total falls from 4
        // to 2 rather than rising to 6, so each count starts afresh on a reused counter.
        counter.count(data, 10, 1851, 2009, 10, 165, 25, 45, -70, -95, false);
        assertEquals(4, total(counter));
        
        counter.count(data, 10, 1851, 2009, 10, 165, 25, 45, -70, -95, true);
        assertEquals(2, total(counter));
    }
    
    @Test
    public void getRowsClipsCellsToTheBoxAndListsThemEastToWest()
    {
        List<double[]> data = Arrays.asList(point(27, -78, 75, 1995), point(35, -77, 75, 1995));
        GridCounter counter = new GridCounter();
        
        // Of the band from 40 to 45, the cells wholly in the northern corner are left out.
        counter.count(data, 10, 1851, 2009, 10, 165, 25, 45, -75, -95, true);
        assertEquals(
            "25.0 30.0 -75.0 -80.0 1 1\n" +
            "25.0 30.0 -80.0 -90.0 0 1\n" +
            "25.0 30.0 -90.0 -95.0 0 1\n" +
            "30.0 40.0 -75.0 -80.0 1 2\n" +
            "30.0 40.0 -80.0 -90.0 0 2\n" +
            "30.0 40.0 -90.0 -95.0 0 2\n" +
            "40.0 45.0 -75.0 -80.0 0 2\n",
            table(counter.getRows()));
        
        // North of 30.31, the cell wholly in the southern corner is left out.
        counter.count(data, 10, 1851, 2009, 10, 165, 32, 38, -75, -95, true);
        // Only the 32 to 38 band is listed, and none of the seven earlier rows remain.
        assertEquals("32.0 38.0 -75.0 -80.0 1 1\n32.0 38.0 -80.0 -90.0 0 1\n",
            table(counter.getRows()));
    }
}
