/*
 * Converts date text written in the session's day/month/year order into "YYYY-MM-DD" text plus a
 * validity flag. The order ("DMY", "MDY" or "YMD") comes from gxpl_getdateformat. Input that is
 * empty, or that ctod turns into the null date, gives "" and stays valid. Only inputs of 8 or 10
 * characters are split. A two-digit year is widened using the year limit from Sdtgxpl_Config.
 * gxpl_parsedatetime relies on this procedure for its date part.
 */
package lanrilin.services;

import com.genexus.CommonUtil;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import java.util.Date;

public final class gxpl_parsedate extends GXProcedure {
	public gxpl_parsedate(int remoteHandle) {
		super(remoteHandle, new ModelContext(gxpl_parsedate.class), "");
	}

	public gxpl_parsedate(int remoteHandle, ModelContext context) {
		super(remoteHandle, context, "");
	}

	public boolean executeUdp(String dateIn, String[] dateOut) {
		this.validHolder = new boolean[] { false };
		execute_int(dateIn, dateOut, this.validHolder);
		return this.validHolder[0];
	}

	public void execute(String dateIn, String[] dateOut, boolean[] isValid) {
		execute_int(dateIn, dateOut, isValid);
	}

	private void execute_int(String dateIn, String[] dateOut, boolean[] isValid) {
		this.AV10DateIn = dateIn;
		this.dateOutHolder = dateOut;
		this.validHolder = isValid;
		initialize();
		privateExecute();
	}

	private void privateExecute() {
		this.AV16IsValid = true;
		this.AV17DateInTrimmed = GXutil.trim(this.AV10DateIn);
		// The ctod result is used only to detect input that converts to the null date. Its value
		// is never part of the output.
		this.AV19TestEmptyDate = localUtil.ctod(this.AV17DateInTrimmed, localUtil.mapDateFormat(httpContext.getLanguageProperty("date_fmt")));
		if ((GXutil.strcmp(this.AV17DateInTrimmed, "") != 0) && !GXutil.dateCompare(GXutil.resetTime(GXutil.nullDate()), GXutil.resetTime(this.AV19TestEmptyDate))) {
			// Only the length is checked. Characters at the separator positions are skipped, not
			// tested, so 8 fits "dd/mm/yy" and 10 fits "dd/mm/yyyy".
			if ((GXutil.len(this.AV17DateInTrimmed) == 8) || (GXutil.len(this.AV17DateInTrimmed) == 10)) {
				this.dateFmtTemp = this.AV9DateFmt;
				this.dateFmtRef[0] = this.dateFmtTemp;
				new gxpl_getdateformat(this.remoteHandle, this.context).execute(this.dateFmtRef);
				this.dateFmtTemp = this.dateFmtRef[0];
				this.AV9DateFmt = this.dateFmtTemp;
				this.AV14Year_Limit = this.AV8Config.getyearlimit();
				// If the format is none of the three, the parts stay "" from initialize, and ""
				// sorts before "01", so the range check below marks the input invalid.
				if (GXutil.strcmp(this.AV9DateFmt, "DMY") == 0) {
					this.AV12DayPart = GXutil.substring(this.AV17DateInTrimmed, 1, 2);
					this.AV13MonthPart = GXutil.substring(this.AV17DateInTrimmed, 4, 2);
					// For example, in DMY "25/12/2023" gives day "25", month "12" and year "2023",
					// the year taking 4 characters because the length is 10.
					this.AV15YearPart = GXutil.substring(this.AV17DateInTrimmed, 7, (GXutil.len(this.AV17DateInTrimmed)==10)?4:2);
				} else if (GXutil.strcmp(this.AV9DateFmt, "MDY") == 0) {
					this.AV13MonthPart = GXutil.substring(this.AV17DateInTrimmed, 1, 2);
					this.AV12DayPart = GXutil.substring(this.AV17DateInTrimmed, 4, 2);
					this.AV15YearPart = GXutil.substring(this.AV17DateInTrimmed, 7, (GXutil.len(this.AV17DateInTrimmed)==10)?4:2);
				} else if (GXutil.strcmp(this.AV9DateFmt, "YMD") == 0) {
					// In YMD the offsets shift with the year width. "2023-12-25" reads positions
					// 1, 6 and 9, while "23-12-25" reads 1, 4 and 7.
					this.AV15YearPart = GXutil.substring(this.AV17DateInTrimmed, 1, (GXutil.len(this.AV17DateInTrimmed)==10)?4:2);
					this.AV13MonthPart = GXutil.substring(this.AV17DateInTrimmed, (GXutil.len(this.AV17DateInTrimmed)==10)?6:4, 2);
					this.AV12DayPart = GXutil.substring(this.AV17DateInTrimmed, (GXutil.len(this.AV17DateInTrimmed)==10)?9:7, 2);
				}
				if (GXutil.len(this.AV15YearPart) == 2) {
					// The year is compared numerically with the limit. With a limit of 50, "23"
					// becomes "2023" and "87" becomes "1987".
					if (CommonUtil.decimalVal(this.AV15YearPart, ".").doubleValue() < this.AV14Year_Limit) {
						this.AV15YearPart = "20" + this.AV15YearPart;
					} else {
						this.AV15YearPart = "19" + this.AV15YearPart;
					}
				}
				// The checks compare text, not numbers, which works only because each part has a
				// fixed width. "00" and "32" fail as days, while "31" passes for any month.
				if ((((GXutil.strcmp(this.AV12DayPart, "01") < 0) || (GXutil.strcmp(this.AV12DayPart, "31") > 0)) || (((GXutil.strcmp(this.AV13MonthPart, "01") < 0) || (GXutil.strcmp(this.AV13MonthPart, "12") > 0)) || ((GXutil.strcmp(this.AV15YearPart, "0001") < 0) || (GXutil.strcmp(this.AV15YearPart, "9999") > 0))))) {
					this.AV16IsValid = false;
				} else {
					this.AV11DateOut = this.AV15YearPart + "-" + this.AV13MonthPart + "-" + this.AV12DayPart;
				}
			} else {
				this.AV16IsValid = false;
			}
		} else {
			this.AV11DateOut = "";
		}
		cleanup();
	}

	protected void cleanup() {
		// On any invalid path the output keeps the "" from initialize.
		this.dateOutHolder[0] = this.AV11DateOut;
		this.validHolder[0] = this.AV16IsValid;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors() {
		// No cursors are opened by this procedure.
	}

	public void initialize() {
		this.Gx_err = 0;
		this.AV11DateOut = "";
		this.AV17DateInTrimmed = "";
		this.AV19TestEmptyDate = GXutil.nullDate();
		this.AV9DateFmt = "";
		this.dateFmtTemp = "";
		this.dateFmtRef = new String[1];
		this.AV8Config = new Sdtgxpl_Config(this.remoteHandle, this.context);
		this.AV12DayPart = "";
		this.AV13MonthPart = "";
		this.AV15YearPart = "";
	}

	private short Gx_err;
	private int AV14Year_Limit;
	private String AV10DateIn;
	private String AV11DateOut;
	private String AV17DateInTrimmed;
	private String AV9DateFmt;
	private String dateFmtTemp;
	private String[] dateFmtRef;
	private String AV12DayPart;
	private String AV13MonthPart;
	private String AV15YearPart;
	private Date AV19TestEmptyDate;
	private boolean AV16IsValid;
	private Sdtgxpl_Config AV8Config;
	private boolean[] validHolder;
	private String[] dateOutHolder;
}
