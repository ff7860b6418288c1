/*
 * Bins filtered track points into a whole-globe latitude/longitude grid and turns the bins into
 * table rows. count must run before getRows: it stores the cell size, box and exclude flag in
 * fields and allocates the bins that getRows reads, and getRows recomputes the same width and
 * height from the stored size. Here lng1 is the eastern limit and lng2 the western one.
 */
package zalraro.physics.cowlab.hurricanegrid;

import java.util.ArrayList;
import java.util.List;

public class GridCounter
{
    public static int NUMBER = 0;
    public static int LAT = 1;
    public static int LON = 2;
    public static int WIND = 3;
    public static int YEAR = 4;
    
    private int[] bins;
    private double size;
    private double lat1;
    private double lat2;
    private double lng1;
    private double lng2;
    private boolean exclude;
    
    public void count(List<double[]> data, double size, int year1, int year2,
        int wind1, int wind2, double lat1, double lat2, double lng1, double lng2,
        boolean exclude)
    {
        this.size = size;
        this.lat1 = lat1;
        this.lat2 = lat2;
        this.lng1 = lng1;
        this.lng2 = lng2;
        this.exclude = exclude;
        
        // Example: size 2 gives ceil(360/2) = 180 columns and 90 rows; size 7 gives ceil(51.43) =
        // 52 columns, so the last column overhangs 180.
        int width = (int) Math.ceil(360 / size);
        int height = (int) Math.ceil(180 / size);
        bins = new int[width * height];
        
        for (double[] row : data)
        {
            double year = row[YEAR];
            if (year < year1 || year > year2) continue;
            
            double wind = row[WIND];
            if (wind < wind1 || wind > wind2) continue;
            
            double x1 = row[LON];
            if (x1 > lng1 || x1 < lng2) continue;
            
            double y1 = row[LAT];
            if (y1 < lat1 || y1 > lat2) continue;
            
            if (exclude)
            {
                if (x1 < -81.78 && y1 > 30.31) continue;
                if (x1 < -75.72 && y1 > 39.23) continue;
            }
            
            // Example, size 2: lon -80.5, lat 25.3 gives column floor(99.5/2) = 49, row
            // floor(115.3/2) = 57, index 49 + 57*180 = 10309; lon 180 would give column 180, which
            // the min clamps to 179.
            x1 = Math.min(Math.floor((x1 + 180) / size), width - 1);
            y1 = Math.min(Math.floor((y1 + 90) / size), height - 1);
            
            int index = (int)(x1 + y1 * width);
            bins[index]++;
        }
    }
    
    public List<String[]> getRows()
    {
        List<String[]> list = new ArrayList<String[]>(bins.length);
        
        int width = (int) Math.ceil(360 / size);
        int height = (int) Math.ceil(180 / size);
        int sum = 0;
        
        for (int i = 0; i < height; i++)
        {
            // Rows run south to north and, within each row, columns east to west; the cumulative
            // sum follows this order.
            for (int j = width - 1; j >= 0; j--)
            {
                double x1 = j * size - 180;
                double y1 = i * size - 90;
                double x2 = x1 + size;
                double y2 = y1 + size;
                
                // Cells lying outside the box or only touching its edge are dropped; overlapping
                // cells have their edges clipped to the box before output.
                if (x1 >= lng1 || x2 <= lng2 || y1 >= lat2 || y2 <= lat1)
                    continue;
                
                if (x1 < lng2) x1 = lng2;
                if (x2 > lng1) x2 = lng1;
                if (y1 < lat1) y1 = lat1;
                if (y2 > lat2) y2 = lat2;
                
                if (exclude)
                {
                    if (x1 < -81.78 && y1 > 30.31 &&
                        x2 <= -81.78 && y2 >= 30.31) continue;
                    if (x1 < -75.72 && y1 > 39.23 &&
                        x2 <= -75.72 && y2 >= 39.23) continue;
                }
                
                int index = j + i * width;
                sum += bins[index];
                
                // Fields are south lat, north lat, east lng, west lng, bin count and running sum,
                // matching the table's column names.
                list.add(new String[] {String.valueOf(y1),
                    String.valueOf(y2), String.valueOf(x2), String.valueOf(x1),
                    String.valueOf(bins[index]), String.valueOf(sum) });
            }
        }
        
        return list;
    }
}
