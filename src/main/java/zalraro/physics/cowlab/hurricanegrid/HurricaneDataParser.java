/*
 * Reads the hurricane CSV into arrays holding latitude, longitude, wind and year at GridCounter's
 * index slots. A row is skipped when it has fewer than nine fields, when latitude and longitude
 * are both the text "0", or when any value fails to parse.
 */
package zalraro.physics.cowlab.hurricanegrid;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.LinkedList;
import java.util.List;

public class HurricaneDataParser
{
    public List<double[]> parse(InputStream in) throws IOException
    {
        List<double[]> list = new LinkedList<double[]>();
        
        NumberFormat format = NumberFormat.getNumberInstance();
        ParsePosition index = new ParsePosition(0);
        
        BufferedReader bin = new BufferedReader(new InputStreamReader(in));
        String line = bin.readLine(); // skip first line, it's all headers
        
        // Maps each index slot to its CSV column; slot NUMBER is never read, so it stays 0.
        int[] columns = new int[5];
        columns[GridCounter.LAT] = 2;
        columns[GridCounter.LON] = 3;
        columns[GridCounter.WIND] = 5;
        columns[GridCounter.YEAR] = 8;
        
        while ((line = bin.readLine()) != null)
        {
            String[] values = line.split(",");
            
            if (values.length < 9) continue;
            if (values[2].equals("0") && values[3].equals("0")) continue;
            
            double[] v = new double[5];
            
            for (int i = 1; i < 5; i++)
            {
                // The shared ParsePosition must be reset before each parse; NumberFormat.parse
                // reads a leading number and returns null when none is found, which becomes NaN
                // here.
                index.setIndex(0);
                int cell = columns[i];
                Number n = format.parse(values[cell].trim(), index);
                v[i] = (n == null) ? Double.NaN : n.doubleValue();
            }
            
            // Double.compare treats NaN as equal to NaN, unlike ==, so this catches failed fields.
            if (Double.compare(Double.NaN, v[GridCounter.LAT]) == 0 ||
                Double.compare(Double.NaN, v[GridCounter.LON]) == 0 ||
                Double.compare(Double.NaN, v[GridCounter.WIND]) == 0 ||
                Double.compare(Double.NaN, v[GridCounter.YEAR]) == 0) continue;
            
            list.add(v);
        }
        
        return list;
    }
}
