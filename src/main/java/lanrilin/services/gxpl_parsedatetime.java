/*
 * Parses datetime text into "YYYY-MM-DD HH:MM:SS.mmm" plus a validity flag. The text is split at
 * its first space into a date part and a time part. Time fields are read at fixed offsets and any
 * that are missing default to zero. The date part is handed to gxpl_parsedate, which supplies both
 * the date text and the validity. AM/PM hours are then converted to 24-hour form, and each time
 * field is range-checked before the time is appended. Empty input, or input that ctot turns into
 * the null date, gives "" and valid.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import java.util.Date;

public final class gxpl_parsedatetime extends GXProcedure {
	public gxpl_parsedatetime(int remoteHandle) {
		super(remoteHandle, new ModelContext(gxpl_parsedatetime.class), "");
	}

	public gxpl_parsedatetime(int remoteHandle, ModelContext context) {
		super(remoteHandle, context, "");
	}

	public boolean executeUdp(String datetimeIn, String[] datetimeOut) {
		this.validHolder = new boolean[] { false };
		execute_int(datetimeIn, datetimeOut, this.validHolder);
		return this.validHolder[0];
	}

	public void execute(String datetimeIn, String[] datetimeOut, boolean[] isValid) {
		execute_int(datetimeIn, datetimeOut, isValid);
	}

	private void execute_int(String datetimeIn, String[] datetimeOut, boolean[] isValid) {
		this.AV8DatetimeIn = datetimeIn;
		this.datetimeOutHolder = datetimeOut;
		this.validHolder = isValid;
		initialize();
		privateExecute();
	}

	private void privateExecute() {
		this.AV17DatetimeInTrimmed = GXutil.trim(this.AV8DatetimeIn);
		// The ctot result serves only to detect input that converts to the null date.
		this.AV19TestEmptyDatetime = localUtil.ctot(this.AV17DatetimeInTrimmed, localUtil.mapDateFormat(httpContext.getLanguageProperty("date_fmt")));
		if ((GXutil.strcmp(this.AV17DatetimeInTrimmed, "") != 0) && !GXutil.dateCompare(GXutil.nullDate(), this.AV19TestEmptyDatetime)) {
			// strSearch is 1-based and returns 0 when no space exists.
			this.AV10PosSep = GXutil.strSearch(this.AV17DatetimeInTrimmed, " ", 1);
			if (this.AV10PosSep > 0) {
				this.AV12DatePart = GXutil.substring(this.AV17DatetimeInTrimmed, 1, this.AV10PosSep - 1);
				// For example, "25/12/2023 14:05" has its space at 11, giving date "25/12/2023"
				// and time "14:05", whose length is 16 minus 11, that is 5.
				this.AV11TimePart = GXutil.substring(this.AV17DatetimeInTrimmed, this.AV10PosSep + 1, GXutil.len(this.AV17DatetimeInTrimmed) - this.AV10PosSep);
			} else {
				this.AV12DatePart = GXutil.substring(this.AV17DatetimeInTrimmed, 1, GXutil.len(this.AV17DatetimeInTrimmed));
				// Text without a space is treated as a date at midnight.
				this.AV11TimePart = "00:00:00.000";
			}
			// Each deeper field needs enough length and its separator at a fixed position. "14:05"
			// yields hour "14" and minute "05". It is shorter than 8, so seconds become "00" and
			// milliseconds "000".
			if (GXutil.len(this.AV11TimePart) >= 2) {
				this.AV13HourPart = GXutil.substring(this.AV11TimePart, 1, 2);
				if (GXutil.len(this.AV11TimePart) >= 5 && GXutil.strcmp(GXutil.substring(this.AV11TimePart, 3, 1), ":") == 0) {
					this.AV14MinutePart = GXutil.substring(this.AV11TimePart, 4, 2);
					if (GXutil.len(this.AV11TimePart) >= 8 && GXutil.strcmp(GXutil.substring(this.AV11TimePart, 6, 1), ":") == 0) {
						this.AV15SecondPart = GXutil.substring(this.AV11TimePart, 7, 2);
						// Milliseconds need at least 12 characters with "." at position 9, as in
						// "14:05:30.250".
						if (GXutil.len(this.AV11TimePart) >= 12 && GXutil.strcmp(GXutil.substring(this.AV11TimePart, 9, 1), ".") == 0) {
							this.AV21MilliSecondPart = GXutil.substring(this.AV11TimePart, 10, 3);
						} else {
							this.AV21MilliSecondPart = "000";
						}
					} else {
						this.AV15SecondPart = "00";
						this.AV21MilliSecondPart = "000";
					}
				} else {
					this.AV14MinutePart = "00";
					this.AV15SecondPart = "00";
					this.AV21MilliSecondPart = "000";
				}
			} else {
				this.AV13HourPart = "00";
				this.AV14MinutePart = "00";
				this.AV15SecondPart = "00";
				this.AV21MilliSecondPart = "000";
			}
			this.datetimeOutRef[0] = this.AV9DatetimeOut;
			this.validRef[0] = this.AV16IsValid;
			// gxpl_parsedate writes the date text and validity into these slots. On failure its
			// output is "", and no time is appended below.
			new gxpl_parsedate(this.remoteHandle, this.context).execute(this.AV12DatePart, this.datetimeOutRef, this.validRef);
			this.AV9DatetimeOut = this.datetimeOutRef[0];
			this.AV16IsValid = this.validRef[0];
			if (this.AV16IsValid) {
				// AM or PM may appear anywhere in the time text. "02:30 PM" gives hour 14, "12:00
				// AM" gives "00" and "12:15 PM" stays 12. The seconds in "02:30 PM" default to
				// "00" because position 6 holds a space, not ":".
				if ((GXutil.strSearch(GXutil.upper(this.AV11TimePart), "PM", 1) > 0) || (GXutil.strSearch(GXutil.upper(this.AV11TimePart), "AM", 1) > 0)) {
					this.AV20HourAux = (int)(GXutil.lval(this.AV13HourPart));
					if (this.AV20HourAux == 12) {
						this.AV20HourAux = 0;
					}
					if (GXutil.strSearch(GXutil.upper(this.AV11TimePart), "PM", 1) > 0) {
						this.AV20HourAux = this.AV20HourAux + 12;
					}
					// The hour is padded back to two digits so the text comparisons below stay
					// valid.
					this.AV13HourPart = GXutil.padl(GXutil.trim(GXutil.str(this.AV20HourAux, 10, 0)), 2, "0");
				}
				// These are text comparisons on fixed-width parts. A hour written without a
				// leading zero, as in "9:30", reads "9:", which sorts after "23" and is rejected.
				if (((GXutil.strcmp(this.AV13HourPart, "00") < 0) || (GXutil.strcmp(this.AV13HourPart, "23") > 0)) || ((GXutil.strcmp(this.AV14MinutePart, "00") < 0) || (GXutil.strcmp(this.AV14MinutePart, "59") > 0)) || ((GXutil.strcmp(this.AV15SecondPart, "00") < 0) || (GXutil.strcmp(this.AV15SecondPart, "59") > 0)) || ((GXutil.strcmp(this.AV21MilliSecondPart, "000") < 0) || (GXutil.strcmp(this.AV21MilliSecondPart, "999") > 0))) {
					this.AV16IsValid = false;
				} else {
					this.AV9DatetimeOut = this.AV9DatetimeOut + " " + this.AV13HourPart + ":" + this.AV14MinutePart + ":" + this.AV15SecondPart + "." + this.AV21MilliSecondPart;
				}
			}
		} else {
			this.AV9DatetimeOut = "";
			// Validity is set explicitly here because this branch never calls gxpl_parsedate.
			this.AV16IsValid = true;
		}
		cleanup();
	}

	protected void cleanup() {
		this.datetimeOutHolder[0] = this.AV9DatetimeOut;
		this.validHolder[0] = this.AV16IsValid;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors() {
		// No cursors are opened by this procedure.
	}

	public void initialize() {
		this.Gx_err = 0;
		this.AV9DatetimeOut = "";
		this.AV17DatetimeInTrimmed = "";
		this.AV19TestEmptyDatetime = GXutil.resetTime(GXutil.nullDate());
		this.AV12DatePart = "";
		this.AV11TimePart = "";
		this.AV13HourPart = "";
		this.AV14MinutePart = "";
		this.AV15SecondPart = "";
		this.AV21MilliSecondPart = "";
		this.datetimeOutRef = new String[1];
		this.validRef = new boolean[1];
	}

	private short Gx_err;
	private int AV10PosSep;
	private int AV20HourAux;
	private String AV8DatetimeIn;
	private String AV9DatetimeOut;
	private String AV17DatetimeInTrimmed;
	private String AV12DatePart;
	private String AV11TimePart;
	private String AV13HourPart;
	private String AV14MinutePart;
	private String AV15SecondPart;
	private String AV21MilliSecondPart;
	private String[] datetimeOutRef;
	private Date AV19TestEmptyDatetime;
	private boolean AV16IsValid;
	private boolean[] validRef;
	private boolean[] validHolder;
	private String[] datetimeOutHolder;
}
