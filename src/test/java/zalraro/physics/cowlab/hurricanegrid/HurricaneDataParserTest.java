/*
 * Feeds a small CSV to the parser and checks which lines survive and where their fields land.
 * Besides the first line, three lines are dropped: one with only eight fields, one with latitude
 * and longitude both 0, and one with a non-numeric wind. A line with only its latitude at 0 is
 * kept.
 */
package zalraro.physics.cowlab.hurricanegrid;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.junit.Test;

public class HurricaneDataParserTest
{
    @Test
    public void parseSkipsTheHeaderAndBadRowsAndPlacesTheFields() throws Exception
    {
        String csv =
            // the first line is skipped as the header even where it would parse
            "1,08/22,23.2,-86.5,1200,60,0,UNNAMED,1851\n" +
            "7,08/24,25.5,-80.3,0600,145,922,ANDREW,1992\n" +
            "7,08/24,25.5,-80.3,0600,145,922,ANDREW\n" +
            "7,08/24,0,0,0600,145,922,ANDREW,1992\n" +
            "7,08/24,25.5,-80.3,0600,n/a,922,ANDREW,1992\n" +
            "9,08/15,0,-30.0,1200,25,1008,BILL,2009\n";
        
        List<double[]> rows = new HurricaneDataParser().parse(
            new ByteArrayInputStream(csv.getBytes("UTF-8")));
        
        assertEquals(2, rows.size());
        double[] row = rows.get(0);
        // The number slot reads 0 although the line's first field is 7, so that field does not
        // fill it.
        assertEquals(0, row[GridCounter.NUMBER], 0);
        assertEquals(25.5, row[GridCounter.LAT], 0);
        assertEquals(-80.3, row[GridCounter.LON], 0);
        assertEquals(145, row[GridCounter.WIND], 0);
        assertEquals(1992, row[GridCounter.YEAR], 0);
        assertEquals(-30.0, rows.get(1)[GridCounter.LON], 0);
    }
}
