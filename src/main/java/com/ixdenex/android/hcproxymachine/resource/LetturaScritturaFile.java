/*
 * Keeps the app's unit spreadsheet UNITS.xls in the HcProxyMachine folder of external storage and
 * loads it into the database. preparaSD asks for write permission and creates the folder without
 * waiting for the user's answer. preparaFileVuoti copies the empty template from assets only when
 * no file exists, while preparaFileDemo copies the demo over it. caricaFileInDataBase opens the
 * file with Apache POI and turns the UNITS sheet into Unit objects through TestataXLS and
 * elaboraTestata. It turns the DIALS sheet into Clix objects through RigheXLS and elaboraRiga, and
 * hands both to DbMng only when neither list is empty.
 */
package com.ixdenex.android.hcproxymachine.resource;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;

import com.ixdenex.android.hcproxymachine.datasource.DbMng;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

public class LetturaScritturaFile {
    /**
     * Root of every path in this class; each file lives under "HcProxyMachine/" below it.
     */
    public static final File memoriainterna = Environment.getExternalStorageDirectory();

    private static final String DEMO_xls = "EXAMPLE.xls";
    private static final String EMPTY_xls = "EMPTY.xls";
    private static final String UNITS_xls = "UNITS.xls";
    private static final String scheda_UNITS = "UNITS";
    private static final String scheda_DIALS = "DIALS";

    /**
     * Workbook from the last caricaFileInDataBase call; each call replaces it.
     */
    private static HSSFWorkbook wb;

    /**
     * Columns read per UNITS row, matching the nine indices 0 to 8 in elaboraTestata.
     */
    private static int colonneTestate = 9;
    /**
     * Columns read per DIALS row, matching the indices 0 to 18 in elaboraRiga.
     */
    private static int colonneRighe = 19;

    /**
     * Passed to requestPermissions so the activity can tell this request's answer apart in its
     * result callback.
     */
    private static final int REQUEST_CODE = 1;

    /**
     * From API 23 on, while the permission is not granted, this starts the permission request and
     * returns false. The user's answer comes back later through the activity.
     */
    public static boolean isStoragePermissionGranted(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_CODE);
            return false;
        }
        return true;
    }

    public static void preparaSD(Activity activity) {
        // The returned flag is ignored, so the folder is attempted at once even when the
        // permission request has only just been started.
        LetturaScritturaFile.isStoragePermissionGranted(activity);
        File dir = new File(LetturaScritturaFile.memoriainterna, "HcProxyMachine/");
        if (!dir.isDirectory()) {
            // mkdirs also creates missing parent folders; its result is not checked, so a failure
            // shows up only later, when a file is opened.
            dir.mkdirs();
        }
    }

    public static void preparaFileVuoti(Activity activity, Context ctx) throws Exception {
        LetturaScritturaFile.preparaSD(activity);
        File Units = new File(LetturaScritturaFile.memoriainterna, "HcProxyMachine/" + UNITS_xls);
        // An existing UNITS.xls is left untouched, so the user's own data survives; the template
        // is copied only on first setup.
        if (!Units.isFile()) {
            InputStream UNITS_xls_daAssets = ctx.getAssets().open(EMPTY_xls);
            // If the output cannot be opened, apriInScrittura closes the asset stream before
            // rethrowing; otherwise copy closes both streams.
            FileOutputStream UNITS_xls_daMemoria = LetturaScritturaFile.apriInScrittura(Units, UNITS_xls_daAssets);
            LetturaScritturaFile.copy(UNITS_xls_daAssets,UNITS_xls_daMemoria);
        }
    }

    public static void preparaFileDemo(Activity activity, Context ctx) throws Exception {
        LetturaScritturaFile.preparaSD(activity);
        File Units = new File(LetturaScritturaFile.memoriainterna, "HcProxyMachine/" + UNITS_xls);
        if (!Units.isFile()) {
            Units.delete();
        }
        // This copy runs whether or not UNITS.xls exists, and FileOutputStream truncates an
        // existing file, so the demo data always replaces what was there.
        InputStream UNITS_xls_daAssets = ctx.getAssets().open(DEMO_xls);
        FileOutputStream UNITS_xls_daMemoria = LetturaScritturaFile.apriInScrittura(Units, UNITS_xls_daAssets);
        LetturaScritturaFile.copy(UNITS_xls_daAssets,UNITS_xls_daMemoria);
    }

    public static void caricaFileInDataBase(Activity activity, Context ctx) throws Exception {
        LetturaScritturaFile.preparaSD(activity);
        File file = new File(LetturaScritturaFile.memoriainterna, "HcProxyMachine/"+UNITS_xls);
        // Without the file nothing is loaded and no exception is thrown.
        if (file.isFile()) {
            POIFSFileSystem fs = new POIFSFileSystem(new FileInputStream(file));
            wb = new HSSFWorkbook(fs);
            int sheets = wb.getNumberOfSheets();
            if (sheets > 0) {
                // A sheet name missing from the workbook makes getSheet return null, and the parse
                // then throws out of this method before any database call.
                Unit[] units = LetturaScritturaFile.TestataXLS(wb.getSheet(scheda_UNITS));
                Clix[] clixs = LetturaScritturaFile.RigheXLS(wb.getSheet(scheda_DIALS));
                // If either sheet yields no parsable rows, DbMng is never called and the database
                // keeps its previous contents.
                if (units.length > 0 && clixs.length > 0) {
                    DbMng.CreaDatabase(ctx);
                    DbMng.InsertUnits(ctx, units);
                    DbMng.InsertClixs(ctx, clixs);
                    DbMng.InsertCurrentClixDefault(ctx);
                }
            }
        }
    }

    /**
     * Reads the UNITS sheet. Row 0 is taken as a header and skipped, and each later row that
     * exists has its first cells, at most nine, turned into strings for elaboraTestata, which adds
     * a Unit or drops the row.
     */
    public static Unit[] TestataXLS(HSSFSheet sheet) throws Exception {
        ArrayList<Unit> inputBuffer = new ArrayList<Unit>();

        // A blank row in between is missing from the sheet, so the bound is the last row's index.
        int rows = sheet.getLastRowNum() + 1;
        int cols = 0;
        int tmp = 0;
        HSSFRow fila;
        HSSFCell cellula;

        // Finds the widest row, checking at least the first 10 rows or all rows. getRow
        // returns null for rows that do not exist.
        for (int i = 0; i < 10 || i < rows; i++) {
            fila = sheet.getRow(i);
            if (fila != null) {
                tmp = sheet.getRow(i).getPhysicalNumberOfCells();
                if (tmp > cols) {
                    cols = tmp;
                }
            }
        }

        // Starts at 1 because row 0 holds the column headers.
        for (int r = 1; r < rows; r++) {
            fila = sheet.getRow(r);
            if (fila != null) {
                // A fresh array per row; absent cells stay null, and elaboraTestata turns them
                // into empty strings.
                String[] valori = new String[LetturaScritturaFile.colonneTestate];

                // Caps the column count so valori is never indexed past its end: if the widest row
                // has 12 cells, only columns 0 to 8 are read.
                if (cols > LetturaScritturaFile.colonneTestate) {
                    cols = LetturaScritturaFile.colonneTestate;
                }

                for (int c = 0; c < cols; c++) {
                    cellula = fila.getCell(c);
                    if (cellula != null) {
                        // Numeric cells come out in decimal form such as "25.0", which is why the
                        // numeric columns are parsed as floats later.
                        valori[c] = cellula.toString();
                    }
                }

                //finito di compilare la fila
                LetturaScritturaFile.elaboraTestata(inputBuffer, valori);
            }
        }

        //finito di scorrere il file
        return inputBuffer.toArray(new Unit[inputBuffer.size()]);
    }

    /**
     * Reads the DIALS sheet the same way as TestataXLS. It skips header row 0, reads at most
     * nineteen cells per row and passes them to elaboraRiga, which adds a Clix or drops the row.
     */
    public static Clix[] RigheXLS(HSSFSheet sheet) throws Exception {
        ArrayList<Clix> inputBuffer = new ArrayList<Clix>();

        // A blank row in between is missing from the sheet, so the bound is the last row's index.
        int rows = sheet.getLastRowNum() + 1;
        int cols = 0;
        int tmp = 0;
        HSSFRow fila;
        HSSFCell cellula;

        for (int i = 0; i < 10 || i < rows; i++) {
            fila = sheet.getRow(i);
            if (fila != null) {
                tmp = sheet.getRow(i).getPhysicalNumberOfCells();
                if (tmp > cols) {
                    cols = tmp;
                }
            }
        }

        for (int r = 1; r < rows; r++) {
            fila = sheet.getRow(r);
            if (fila != null) {
                String[] valori = new String[LetturaScritturaFile.colonneRighe];

                // Keeps c below the length of valori, so columns past index 18 are ignored.
                if (cols > LetturaScritturaFile.colonneRighe) {
                    cols = LetturaScritturaFile.colonneRighe;
                }

                for (int c = 0; c < cols; c++) {
                    cellula = fila.getCell(c);
                    if (cellula != null) {
                        valori[c] = cellula.toString();
                    }
                }

                //finito di compilare la fila
                LetturaScritturaFile.elaboraRiga(inputBuffer, valori);
            }
        }

        //finito di scorrere il file
        return inputBuffer.toArray(new Clix[inputBuffer.size()]);
    }

    /**
     * Maps one UNITS row into a Unit by fixed column position. Points is parsed as a float and
     * rounded, so "25.0" gives 25. An empty or non-numeric points cell throws, and the catch drops
     * the row without notice.
     */
    private static void elaboraTestata(ArrayList<Unit> buffer, String[] testata) {
        int Code = 0, Name = 1, Team = 2, Range = 3, Points = 4, Rarity = 5, Keywords = 6, Special = 7, Real_Name = 8;

        for (int i = 0; i < testata.length; i++){
            if (testata[i] == null) {
                testata[i] = "";
            }
        }

        try {
            String str_Code = testata[Code];
            String str_Name = testata[Name];
            String str_Team = testata[Team];
            String str_Range = testata[Range];
            int i_Points = Math.round(Float.parseFloat(testata[Points]));
            String str_Rarity = testata[Rarity];
            String str_Keywords = testata[Keywords];
            String str_Special = testata[Special];
            String str_Real_Name = testata[Real_Name];

            Unit unit = new Unit(str_Code, str_Name, str_Team, str_Range, i_Points, str_Rarity, str_Keywords, str_Special, str_Real_Name);
            buffer.add(unit);
        } catch (Exception ex) {
        }
    }

    /**
     * Maps one DIALS row into a Clix by fixed column position. Dial and click number are parsed as
     * floats and rounded, so "2.0" gives 2; if either is empty or not numeric, the catch drops the
     * row silently. The value and color strings are passed on as read.
     */
    private static void elaboraRiga(ArrayList<Clix> buffer, String[] rigo) {
        int Code = 0, Dial = 1, Num = 2,
                SPEEDval = 3, SPEEDcol = 4, ATTACKval = 5, ATTACKcol = 6, DEFENSEval = 7, DEFENSEcol = 8,
                DAMAGEval = 9, DAMAGEcol = 10, LINEcol = 11, NumCol = 12,
                Speed = 13, Attack = 14, Defense = 15, Damage = 16, Dial_Size = 17, Dial_Name = 18;

        // The Clix constructor calls replace on these strings, so any null must become an empty
        // string first.
        for (int i = 0; i < rigo.length; i++){
            if (rigo[i] == null) {
                rigo[i] = "";
            }
        }

        try {
            String str_Code = rigo[Code];
            int i_Dial = Math.round(Float.parseFloat(rigo[Dial]));
            int i_Num = Math.round(Float.parseFloat(rigo[Num]));

            String str_SPEEDval = rigo[SPEEDval];
            String str_SPEEDcol = rigo[SPEEDcol];
            String str_ATTACKval = rigo[ATTACKval];
            String str_ATTACKcol = rigo[ATTACKcol];
            String str_DEFENSEval = rigo[DEFENSEval];
            String str_DEFENSEcol = rigo[DEFENSEcol];
            String str_DAMAGEval = rigo[DAMAGEval];
            String str_DAMAGEcol = rigo[DAMAGEcol];
            String str_LINEcol = rigo[LINEcol];
            String str_NumCol = rigo[NumCol];

            String str_Speed = rigo[Speed];
            String str_Attack = rigo[Attack];
            String str_Defense = rigo[Defense];
            String str_Damage = rigo[Damage];
            String str_Dial_Size = rigo[Dial_Size];
            String str_Dial_Name = rigo[Dial_Name];

            Clix clix = new Clix(str_Code, i_Dial, i_Num, str_SPEEDval, str_SPEEDcol, str_ATTACKval, str_ATTACKcol, str_DEFENSEval, str_DEFENSEcol, str_DAMAGEval, str_DAMAGEcol, str_LINEcol, str_NumCol,
                    str_Speed, str_Attack, str_Defense, str_Damage, str_Dial_Size, str_Dial_Name);
            buffer.add(clix);
        } catch (Exception ex) {
        }
    }

    /**
     * Opens the file for writing. If that fails, the stream already opened is closed first.
     */
    private static FileOutputStream apriInScrittura(File file, InputStream daChiudere) throws Exception {
        try {
            return new FileOutputStream(file);
        } catch (Exception ex) {
            // The caller's input stream is closed here because copy, which would close it, is
            // never reached; the original exception is then rethrown.
            daChiudere.close();
            throw ex;
        }
    }

    /**
     * Copies in 1024-byte blocks and closes both streams, also when read or write throws. The two
     * branches differ only in the explicit flush.
     */
    private static void copy(InputStream orig, OutputStream dest)
    throws Exception{
        try {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            //la copia si effettua tramite array di byte
            int length = 0;
            byte[] buffer = new byte[1024];
            // read returns -1 at the end of the stream, which ends the loop; 2500 bytes are copied
            // as blocks of 1024, 1024 and 452.
            while ((length = orig.read(buffer)) > 0) {
                dest.write(buffer, 0, length);
            }
            dest.flush();
        }
        else {
            // copia a blocchi di DIM_BUFFER byte
            final int DIM_BUFFER = 1024;
            byte[] buf = new byte[DIM_BUFFER];

            int len;
            while ((len = orig.read(buf)) > 0) {
                dest.write(buf, 0, len);
            }
        }
        } finally {
            // Runs after success or failure, so callers never close the streams themselves.
            orig.close();
            dest.close();
        }
    }

}
