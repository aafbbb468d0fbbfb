/*
 * Combines a list of printer/parser pairs into one formatter. It prints by running each printer in
 * turn and parses by passing the position from one parser to the next. The constructor flattens
 * nested composites, builds separate printer and parser arrays, and sums their length estimates
 * once. Either side becomes null when any of its entries is null or when it has none, and calls on
 * that side then go to Logger5.unsupported instead.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public final class CompositeFormatter implements DateTimePrinter, DataSource3 {
   public final int parsedLengthEstimate;
   public final DataSource3[] parsers;
   public final int printedLengthEstimate;
   public final DateTimePrinter[] printers;

   /**
    * Elements must alternate printer then parser. An odd size makes the last get(index + 1) throw
    * IndexOutOfBoundsException.
    */
   public CompositeFormatter(ArrayList elements) {
      ArrayList printerList = new ArrayList<>();
      ArrayList parserList = new ArrayList<>();
      int size = elements.size();

      // Elements come in printer/parser pairs; nested composites are flattened
      for(int index = 0; index < size; index += 2) {
         Object printerElement = elements.get(index);
         // A nested composite contributes its already flattened printers. One whose printers are
         // null adds nothing here rather than a null.
         if(printerElement instanceof CompositeFormatter) {
            DateTimePrinter[] nestedPrinters = ((CompositeFormatter)printerElement).printers;
            if(nestedPrinters != null) {
               for(int nested = 0; nested < nestedPrinters.length; ++nested) {
                  printerList.add(nestedPrinters[nested]);
               }
            }
         } else {
            printerList.add(printerElement);
         }

         Object parserElement = elements.get(index + 1);
         if(parserElement instanceof CompositeFormatter) {
            DataSource3[] nestedParsers = ((CompositeFormatter)parserElement).parsers;
            if(nestedParsers != null) {
               for(int nested = 0; nested < nestedParsers.length; ++nested) {
                  parserList.add(nestedParsers[nested]);
               }
            }
         } else {
            parserList.add(parserElement);
         }
      }

      // A single null entry disables printing for the whole composite, and the estimate is then 0.
      if(!printerList.contains(null) && !printerList.isEmpty()) {
         int count = printerList.size();
         this.printers = new DateTimePrinter[count];
         int estimate = 0;

         for(int index = 0; index < count; ++index) {
            DateTimePrinter printer = (DateTimePrinter)printerList.get(index);
            // Estimates add up: printers estimating 4 and 2 give 6.
            estimate += printer.estimatePrintedLength();
            this.printers[index] = printer;
         }

         this.printedLengthEstimate = estimate;
      } else {
         this.printers = null;
         this.printedLengthEstimate = 0;
      }

      if(!parserList.contains(null) && !parserList.isEmpty()) {
         int count = parserList.size();
         this.parsers = new DataSource3[count];
         int estimate = 0;

         for(int index = 0; index < count; ++index) {
            DataSource3 parser = (DataSource3)parserList.get(index);
            estimate += parser.estimateParsedLength();
            this.parsers[index] = parser;
         }

         this.parsedLengthEstimate = estimate;
      } else {
         this.parsers = null;
         this.parsedLengthEstimate = 0;
      }
   }

   @Override
   public final void printPartial(StringBuilder builder, LocalDate2 partial, Locale locale) throws IOException {
      DateTimePrinter[] printers = this.printers;
      if(printers != null) {
         // A null locale is replaced once by the default and the same locale is passed to every
         // printer.
         if(locale == null) {
            locale = Locale.getDefault();
         }

         for(DateTimePrinter printer : printers) {
            printer.printPartial(builder, partial, locale);
         }

      } else {
         Logger5.unsupported();
      }
   }

   @Override
   public final int estimateParsedLength() {
      return this.parsedLengthEstimate;
   }

   @Override
   public final void printInstant(Appendable appendable, long instant, Chronology chronology, int offset, DateTimeZone zone, Locale locale) {
      DateTimePrinter[] printers = this.printers;
      if(printers != null) {
         Locale printLocale = locale == null ? Locale.getDefault() : locale;

         for(DateTimePrinter printer : printers) {
            printer.printInstant(appendable, instant, chronology, offset, zone, printLocale);
         }

      } else {
         Logger5.unsupported();
      }
   }

   @Override
   public final int parseInto(AsyncPagedListDiffer bucket, String text, int position) {
      DataSource3[] parsers = this.parsers;
      if(parsers != null) {
         int length = parsers.length;

         // Each parser starts where the previous one ended. A negative result stops the chain and
         // is returned as is: from 0, a first parser returning 4 and a second returning -5 yields
         // -5.
         for(int index = 0; index < length && position >= 0; ++index) {
            position = parsers[index].parseInto(bucket, text, position);
         }

         return position;
      }

      Logger5.unsupported();
      // Only reached if Logger5.unsupported returns normally.
      return 0;
   }

   @Override
   public final int estimatePrintedLength() {
      return this.printedLengthEstimate;
   }
}
